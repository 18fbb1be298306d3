/*
 * Request for "/Messaging/DeleteDraft" that takes a message id and names one headers cache key as
 * invalidated.
 */
package net.mirarel.connectnetwork.rest.request.message;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class DeleteDraftRequest extends BaseRequest {

    private long messageId;

    public DeleteDraftRequest(){}

    public DeleteDraftRequest(long messageId){
        this.messageId = messageId;
    }

    @Override
    public String[] getInvalidatedRequests(){
        // The ":DRAFT" suffix picks out a single headers key, so headers cached under other
        // suffixes are not listed.
        return new String[]{ getDefaultCacheKey(GetHeadersRequest.class) + ":DRAFT" };
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    @Override
    public String getEndpoint() {
        return "/Messaging/DeleteDraft";
    }
}
