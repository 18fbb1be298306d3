/*
 * Request for the "/AddFacility" endpoint that carries one site id, set through the constructor or
 * the setter, and names two cached results through getInvalidatedRequests.
 */
package net.mirarel.connectnetwork.rest.request.facility;

import net.mirarel.connectnetwork.rest.request.BaseRequest;
import net.mirarel.connectnetwork.rest.request.inmates.GetAccountInmatesRequest;

/**
 * Adds a facility by site id; like RemoveFacilityRequest it drops the cached inmate and facility
 * lists.
 */
public class AddFacilityRequest extends BaseRequest {

    private long offenderConnectSiteId;

    /**
     * The no-argument constructor leaves the site id at 0 until setOffenderConnectSiteId is
     * called.
     */
    public AddFacilityRequest() {}

    public AddFacilityRequest(long offenderConnectSiteId){
        this.offenderConnectSiteId = offenderConnectSiteId;
    }

    public void setOffenderConnectSiteId(long offenderConnectSiteId) {
        this.offenderConnectSiteId = offenderConnectSiteId;
    }

    @Override
    public String[] getInvalidatedRequests() {
        // Both keys are built per class through getDefaultCacheKey, so the same two keys come back
        // whatever site id this request holds.
        return new String[]{ getDefaultCacheKey(GetAccountInmatesRequest.class),
                             getDefaultCacheKey(FacilityRequest.class)};
    }

    @Override
    public String getEndpoint() {
        return "/AddFacility";
    }
}
