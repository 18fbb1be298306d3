/*
 * Request for "/Messaging/GetAttachmentOptions" that is cached per site, with a cache life of
 * 86400000, 24 times the 3600000 used by the other cached requests here.
 */
package net.mirarel.connectnetwork.rest.request.message;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class AttachmentOptionsRequest extends BaseRequest {

    private long offenderConnectSiteId;

    public AttachmentOptionsRequest(){}

    public AttachmentOptionsRequest(long offenderConnectSiteId){
        this.offenderConnectSiteId = offenderConnectSiteId;
    }

    @Override
    public String getCacheKey() {
        // Appending the site id gives each site its own key; site 42 gives the base key plus
        // ":42", and an unset id gives ":0".
        return super.getCacheKey() + ":" + offenderConnectSiteId;
    }

    public void setOffenderConnectSiteId(long offenderConnectSiteId) {
        this.offenderConnectSiteId = offenderConnectSiteId;
    }

    @Override
    public String getEndpoint() {
        return "/Messaging/GetAttachmentOptions";
    }

    @Override
    public long getMaxCacheLife() {
        return 86400000;
    }
}
