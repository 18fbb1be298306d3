/*
 * Holds the facility service, tender and method sent to
 * /Corrections/GetCorrectionFacilityServiceMinMax, and all fields are set-only.
 */
package net.mirarel.connectnetwork.rest.request.corrections;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class GetCMMinMaxRequest extends BaseRequest {

    private long facilityServiceId;
    private String tender;
    /**
     * Starts as MOBILE and can be replaced by setMethod; facilityServiceId reads 0 until it is
     * set.
     */
    private String method = "MOBILE";

    public void setFacilityServiceId(long facilityServiceId) {
        this.facilityServiceId = facilityServiceId;
    }

    public void setTender(String tender) {
        this.tender = tender;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    @Override
    public String getEndpoint() {
        return "/Corrections/GetCorrectionFacilityServiceMinMax";
    }
}
