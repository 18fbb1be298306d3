/*
 * Request for "/Messaging/BlockContact" that takes a contact id through the constructor or the
 * setter and names the contacts list key as invalidated.
 */
package net.mirarel.connectnetwork.rest.request.message;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class BlockContactRequest extends BaseRequest {

    private long contactId;

    /**
     * Leaves contactId at 0 until setContactId is called.
     */
    public BlockContactRequest() {}

    public BlockContactRequest(long contactId) {
        this.contactId = contactId;
    }

    @Override
    public String[] getInvalidatedRequests() {
        return new String[]{ getDefaultCacheKey(GetContactsRequest.class) };
    }

    public void setContactId(long contactId) {
        this.contactId = contactId;
    }

    @Override
    public String getEndpoint() {
        return "/Messaging/BlockContact";
    }
}
