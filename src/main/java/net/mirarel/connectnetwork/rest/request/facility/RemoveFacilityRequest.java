/*
 * Request for "/DeleteFacility" carrying a site id; it names the same two cached keys as
 * AddFacilityRequest, so adding and removing a facility mark the same results.
 */
package net.mirarel.connectnetwork.rest.request.facility;

import net.mirarel.connectnetwork.rest.request.BaseRequest;
import net.mirarel.connectnetwork.rest.request.inmates.GetAccountInmatesRequest;

public class RemoveFacilityRequest extends BaseRequest {

    /**
     * Stays 0 unless the setter is called, since the class has only the implicit default
     * constructor.
     */
    private long offenderConnectSiteId;

    public void setOffenderConnectSiteId(long offenderConnectSiteId) {
        this.offenderConnectSiteId = offenderConnectSiteId;
    }

    @Override
    public String[] getInvalidatedRequests() {
        return new String[]{ getDefaultCacheKey(GetAccountInmatesRequest.class),
                             getDefaultCacheKey(FacilityRequest.class)};
    }

    @Override
    public String getEndpoint() {
        return "/DeleteFacility";
    }
}
