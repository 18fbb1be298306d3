/*
 * Fetches message headers for one mailbox type, DRAFT by default, and caches them ten minutes per
 * type.
 */
package net.mirarel.connectnetwork.rest.request.message;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class GetHeadersRequest extends BaseRequest {

    public static final String TYPE_DRAFT = "DRAFT";
    public static final String TYPE_OUTBOX = "OUTBOX";
    public static final String TYPE_INBOX = "INBOX";

    private String messageType;

    public GetHeadersRequest() {
        messageType = TYPE_DRAFT;
    }

    public GetHeadersRequest(final String type) {
        messageType = type;
    }

    @Override
    public String getCacheKey() {
        // Yields e.g. "GetHeadersRequest:OUTBOX", which lets senders invalidate one mailbox only;
        // a null type gives "GetHeadersRequest:null".
        return super.getCacheKey() + ":" + messageType;
    }

    @Override
    public String getEndpoint() {
        return "/Messaging/GetHeaders";
    }

    @Override
    public long getMaxCacheLife() {
        return 10L * MINUTE;
    }

    /**
     * Changing the type after creation also changes the cache key.
     */
    public void setMessageType(final String messageType) {
        this.messageType = messageType;
    }
}
