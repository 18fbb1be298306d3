package net.mirarel.connectnetwork.rest.request.facility;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

/**
 * Adds a facility by site id; unlike RemoveFacilityRequest it overrides no invalidation list.
 */
public class AddFacilityRequest extends BaseRequest {

    private long offenderConnectSiteId;

    public AddFacilityRequest() {}

    public AddFacilityRequest(long offenderConnectSiteId){
        this.offenderConnectSiteId = offenderConnectSiteId;
    }

    public void setOffenderConnectSiteId(long offenderConnectSiteId) {
        this.offenderConnectSiteId = offenderConnectSiteId;
    }

    @Override
    public String getEndpoint() {
        return "/AddFacility";
    }
}
