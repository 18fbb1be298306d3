/*
 * Saves a message as a draft through /Messaging/SaveDraft, sending contact, message id, subject,
 * body and attachment ids as JSON fields. Saving drops the cached DRAFT header list so it is
 * fetched again.
 */
package net.mirarel.connectnetwork.rest.request.message;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class SaveDraftRequest extends BaseRequest {

    /**
     * Both ids default to 0 when never set, and Gson sends that 0; unset strings are left out,
     * since Gson omits nulls by default.
     */
    private long contactId;
    private long messageId;
    private String message, subject, attachmentIds;

    @Override
    public String[] getInvalidatedRequests() {
        // Built the same way as GetHeadersRequest.getCacheKey, giving "GetHeadersRequest:DRAFT";
        // if either side changes its key format, the draft list stops being invalidated.
        String key = getDefaultCacheKey(GetHeadersRequest.class) + ":" + GetHeadersRequest.TYPE_DRAFT;
        return new String[] { key };
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setContactId(final long contactId) {
        this.contactId = contactId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public void setSubject(final String subject) {
        this.subject = subject;
    }

    public void setAttachmentIds(final String attachmentIds) {
        this.attachmentIds = attachmentIds;
    }

    public String getMessage() {
        return message;
    }

    public long getContactId() {
        return contactId;
    }

    public long getMessageId() {
        return messageId;
    }

    public String getSubject() {
        return subject;
    }

    public String getAttachmentIds() {
        return attachmentIds;
    }

    @Override
    public String getEndpoint() {
        return "/Messaging/SaveDraft";
    }
}
