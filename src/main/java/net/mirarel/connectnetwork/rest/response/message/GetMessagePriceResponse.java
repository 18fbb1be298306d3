/*
 * Reads five integer price values from JSON and exposes them together. Gson fills each field by
 * its key name, and getMessagePriceData bundles them into a MessagePriceData.
 */
package net.mirarel.connectnetwork.rest.response.message;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.data.MessagePriceData;
import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class GetMessagePriceResponse extends BaseResponse{
    private int messagePrice;
    private int baseAttachmentPrice;
    private int baseMessagePrice;
    private int basePhotoAttachmentPrice;
    private int baseVideoAttachmentPrice;

    /**
     * Each call builds a new MessagePriceData. The five ints are passed by position, so their
     * order must match the constructor's. Any price key missing from the JSON arrives as 0.
     */
    public MessagePriceData getMessagePriceData() {
        return new MessagePriceData(messagePrice, baseAttachmentPrice, baseMessagePrice, basePhotoAttachmentPrice, baseVideoAttachmentPrice);
    }

    private GetMessagePriceResponse(){}

    public static GetMessagePriceResponse fromJSON(String jsonString) {
        return new Gson().fromJson(jsonString, GetMessagePriceResponse.class);
    }
}
