/*
 * Request for "/Messaging/UnblockContact", the counterpart of BlockContactRequest, that takes a
 * contact id and names the contacts list key as invalidated.
 */
package net.mirarel.connectnetwork.rest.request.message;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class UnblockContactRequest extends BaseRequest {

    private long contactId;

    public UnblockContactRequest() {}

    public UnblockContactRequest(long contactId) {
        this.contactId = contactId;
    }

    @Override
    public String[] getInvalidatedRequests() {
        // BlockContactRequest returns this same single key, so block and unblock both mark the
        // same cached list.
        return new String[]{ getDefaultCacheKey(GetContactsRequest.class) };
    }

    public void setContactId(long contactId) {
        this.contactId = contactId;
    }

    @Override
    public String getEndpoint() {
        return "/Messaging/UnblockContact";
    }
}
