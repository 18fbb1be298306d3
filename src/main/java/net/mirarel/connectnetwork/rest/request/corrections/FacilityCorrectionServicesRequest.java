/*
 * Requests the corrections services offered at one facility from
 * /Corrections/GetCorrectionsFacilityServices; facilityId is set-only and reads 0 until
 * setFacilityId runs.
 */
package net.mirarel.connectnetwork.rest.request.corrections;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class FacilityCorrectionServicesRequest extends BaseRequest {

    private long facilityId;

    public FacilityCorrectionServicesRequest() {
        super();
    }

    public void setFacilityId(long facilityId) {
        this.facilityId = facilityId;
    }

    @Override
    public String getEndpoint() {
        return "/Corrections/GetCorrectionsFacilityServices";
    }

}
