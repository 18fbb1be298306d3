/*
 * Pairs a facility id with free-text search criteria, passed on unchanged; the endpoint path is
 * fixed.
 */
package net.mirarel.connectnetwork.rest.request.corrections;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

/**
 * Corrections Mobile request to look members up in a facility.
 */
public class ComoMemberSearchRequest extends BaseRequest {

    /**
     * A primitive long, so the facility id reads 0 if setFacilityId is never called.
     */
    private long facilityId;
    private String searchCriteria;

    public void setFacilityId(long facilityId) {
        this.facilityId = facilityId;
    }

    public void setSearchCriteria(String searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

    @Override
    public String getEndpoint() {
        return "/Corrections/MemberLookup";
    }
}
