/*
 * Cached request for "/Messaging/GetContacts" with a cache life of 3600000; the contact add, block
 * and unblock requests name its key as invalidated.
 */
package net.mirarel.connectnetwork.rest.request.message;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class GetContactsRequest extends BaseRequest {

    public GetContactsRequest(){

    }

    @Override
    public long getMaxCacheLife() {
        return 3600000;
    }

    @Override
    public String getEndpoint() {
        return "/Messaging/GetContacts";
    }
}
