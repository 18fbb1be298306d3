/*
 * Request for "/Messaging/GetTermsOfService" that is cached per site, with a cache life of
 * 3600000.
 */
package net.mirarel.connectnetwork.rest.request.message;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class TermsOfServiceRequest extends BaseRequest {

    private long offenderConnectSiteId;

    public TermsOfServiceRequest(){}

    public TermsOfServiceRequest(long offenderConnectSiteId){
        this.offenderConnectSiteId = offenderConnectSiteId;
    }

    @Override
    public String getCacheKey() {
        // The site id suffix keeps the terms for different sites apart; site 7 gives the base key
        // plus ":7", and the default 0 gives ":0".
        return super.getCacheKey() + ":" + offenderConnectSiteId;
    }

    public void setOffenderConnectSiteId(long offenderConnectSiteId) {
        this.offenderConnectSiteId = offenderConnectSiteId;
    }

    @Override
    public String getEndpoint() {
        return "/Messaging/GetTermsOfService";
    }

    @Override
    public long getMaxCacheLife() {
        return 3600000;
    }
}
