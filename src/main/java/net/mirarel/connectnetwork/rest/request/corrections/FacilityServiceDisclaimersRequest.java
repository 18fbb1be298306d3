/*
 * Requests the disclaimers for one facility and service pair from
 * /Corrections/GetFacilityServiceDisclaimers; both ids are set-only longs that stay 0 until their
 * setters run.
 */
package net.mirarel.connectnetwork.rest.request.corrections;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class FacilityServiceDisclaimersRequest extends BaseRequest{

    private long facilityId;
    private long serviceId;

    public FacilityServiceDisclaimersRequest() {
        super();
    }

    public void setFacilityId(long facilityId) {
        this.facilityId = facilityId;
    }


    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }


    @Override
    public String getEndpoint() {
        return "/Corrections/GetFacilityServiceDisclaimers";
    }

}
