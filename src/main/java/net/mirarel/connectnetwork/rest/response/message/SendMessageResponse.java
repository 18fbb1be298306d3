/*
 * Parses the reply to sending a message. Each fromJSON call builds a new Gson and yields only the
 * BaseResponse fields.
 */
package net.mirarel.connectnetwork.rest.response.message;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class SendMessageResponse extends BaseResponse{
    private SendMessageResponse(){}

    public static SendMessageResponse fromJSON(String jsonString) {
        return new Gson().fromJson(jsonString, SendMessageResponse.class);
    }
}
