/*
 * Sends a message through /Messaging/SendEmail with contact, site id, body, subject, attachment
 * ids, reply credits and payment method. A send invalidates the cached DRAFT and OUTBOX header
 * lists and the stamp balance, leaving INBOX cached.
 */
package net.mirarel.connectnetwork.rest.request.message;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class SendMessageRequest extends BaseRequest {

    private long contactId;
    private long offenderConnectSiteId;
    /**
     * paymentMethod starts as PAYMENT_METHOD, the same value as the inherited callType; both are
     * serialized as separate JSON fields.
     */
    private String message, subject, attachmentIds, paymentMethod = PAYMENT_METHOD;
    /**
     * Primitive ints and longs default to 0, so unset ids and credits go out as 0 rather than
     * being left out like null strings.
     */
    private int replyCredits;

    @Override
    public String[] getInvalidatedRequests() {
        // These must match the keys the fetching requests produce: "GetHeadersRequest:DRAFT",
        // "GetHeadersRequest:OUTBOX" and "GetStampBalanceRequest".
        String messagingPrefix = getDefaultCacheKey(GetHeadersRequest.class);
        String draftKey = messagingPrefix + ":" + GetHeadersRequest.TYPE_DRAFT;
        String outboxKey = messagingPrefix + ":" + GetHeadersRequest.TYPE_OUTBOX;
        String balanceKey = getDefaultCacheKey(GetStampBalanceRequest.class);

        return new String[] { draftKey, outboxKey, balanceKey };
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setContactId(final long contactId) {
        this.contactId = contactId;
    }

    public void setOffenderConnectSiteId(long offenderConnectSiteId) {
        this.offenderConnectSiteId = offenderConnectSiteId;
    }

    public void setSubject(final String subject) {
        this.subject = subject;
    }

    public void setAttachmentIds(final String attachmentIds) {
        this.attachmentIds = attachmentIds;
    }

    public void setReplyCredits(final int replyCredits) {
        this.replyCredits = replyCredits;
    }

    public String getMessage() {
        return this.message;
    }

    public long getContactId() {
        return this.contactId;
    }

    public long getOffenderConnectSiteId() {
        return this.offenderConnectSiteId;
    }

    public String getSubject() {
        return this.subject;
    }

    public String getAttachmentIds() {
        return this.attachmentIds;
    }

    public int getReplyCredits() {
        return this.replyCredits;
    }

    public String getPaymentMethod() {
        return this.paymentMethod;
    }

    public void setPaymentMethod(String method) {
        this.paymentMethod = method;
    }

    @Override
    public String getEndpoint() {
        return "/Messaging/SendEmail";
    }
}
