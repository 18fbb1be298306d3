/*
 * Parses the reply to blocking a contact. Each fromJSON call builds a new Gson and yields only the
 * BaseResponse fields.
 */
package net.mirarel.connectnetwork.rest.response.message;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class BlockContactResponse extends BaseResponse{
    private BlockContactResponse(){}

    public static BlockContactResponse fromJSON(String jsonString) {
        return new Gson().fromJson(jsonString, BlockContactResponse.class);
    }
}
