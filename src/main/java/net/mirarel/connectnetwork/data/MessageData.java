/*
 * Read-only holder of a message id, body text and AttachmentData list; nothing in the class
 * assigns them, so they stay 0 or null unless set from outside.
 */
package net.mirarel.connectnetwork.data;

import java.io.Serializable;
import java.util.List;

public class MessageData implements Serializable {
    private long messageID;
    private String body;
    private List<AttachmentData> attachments;

    public long getMessageID() {
        return messageID;
    }

    public String getBody() {
        return body;
    }

    public List<AttachmentData> getAttachments() {
        return attachments;
    }
}
