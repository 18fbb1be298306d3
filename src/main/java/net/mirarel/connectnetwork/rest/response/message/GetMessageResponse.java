/*
 * Parses a reply holding one message. getMessage returns the parsed MessageData, or null when the
 * JSON has no message key.
 */
package net.mirarel.connectnetwork.rest.response.message;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.data.MessageData;
import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class GetMessageResponse extends BaseResponse{
    private MessageData message;

    public MessageData getMessage() {
        return message;
    }

    private GetMessageResponse(){}

    public static GetMessageResponse fromJSON(String jsonString) {
        return new Gson().fromJson(jsonString, GetMessageResponse.class);
    }

}
