/*
 * Parses the reply to unblocking a contact. Each fromJSON call builds a new Gson and yields only
 * the BaseResponse fields.
 */
package net.mirarel.connectnetwork.rest.response.message;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class UnblockContactResponse extends BaseResponse {
    private UnblockContactResponse(){}

    public static UnblockContactResponse fromJSON(String jsonString) {
        return new Gson().fromJson(jsonString, UnblockContactResponse.class);
    }
}
