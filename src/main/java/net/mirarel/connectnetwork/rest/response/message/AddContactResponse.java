/*
 * Parses the reply to adding a contact. Each fromJSON call builds a new Gson and yields only the
 * BaseResponse fields.
 */
package net.mirarel.connectnetwork.rest.response.message;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class AddContactResponse  extends BaseResponse{
    private AddContactResponse () { }

    public static AddContactResponse fromJSON(String jsonString) {
        return new Gson().fromJson(jsonString, AddContactResponse.class);
    }
}
