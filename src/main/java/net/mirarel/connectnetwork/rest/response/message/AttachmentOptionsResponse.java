/*
 * Reads attachment limits and options from JSON and repackages them. Gson fills the seven fields
 * by key name, and getAttachmentOptions wraps them in an AttachmentOptionsData.
 */
package net.mirarel.connectnetwork.rest.response.message;

import com.google.gson.Gson;

import java.util.List;

import net.mirarel.connectnetwork.data.AttachmentOptionsData;
import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class AttachmentOptionsResponse extends BaseResponse {
    private int maxMessageLength;
    private int maxVideoLength;
    private int maxVideoSize;
    private int maxImageSize;
    public boolean freeTrail;
    public boolean payForReplies;
    public List<Integer> attachCreditOptions;

    /**
     * Each call builds a new AttachmentOptionsData from the current field values. The arguments
     * are positional, so their order must match that constructor's parameters. Missing int or
     * boolean keys arrive as 0 or false.
     */
    public AttachmentOptionsData getAttachmentOptions() {
        return new AttachmentOptionsData(maxMessageLength, maxVideoLength, maxVideoSize, maxImageSize, freeTrail, payForReplies, attachCreditOptions);
    }

    private AttachmentOptionsResponse() { }

    public static AttachmentOptionsResponse fromJSON(String jsonString) {
        return new Gson().fromJson(jsonString, AttachmentOptionsResponse.class);
    }
}
