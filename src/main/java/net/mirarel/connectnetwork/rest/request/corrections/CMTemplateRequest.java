/*
 * Holds the facility, service and principal that pick a facility-service template from
 * /Corrections/GetFacilityServiceTemplate, and all fields are set-only.
 */
package net.mirarel.connectnetwork.rest.request.corrections;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class CMTemplateRequest extends BaseRequest {


    private long facilityId;
    private String principalId;
    private long serviceId;
    /**
     * Defaults to MOBILE and can be replaced by setMethod; the long ids read 0 until their setters
     * run.
     */
    private String method = "MOBILE";

    public void setFacilityId(long facilityId) {
        this.facilityId = facilityId;
    }


    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public void setPrincipalId(String principalId) {
        this.principalId = principalId;
    }


    public void setMethod(String method) {
        this.method = method;
    }


    @Override
    public String getEndpoint() {
        return "/Corrections/GetFacilityServiceTemplate";
    }

}
