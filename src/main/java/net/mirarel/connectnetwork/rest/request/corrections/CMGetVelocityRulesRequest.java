/*
 * Holds the facility, facility-service, principal and tender that select velocity rules from
 * /Corrections/GetVelocityRules. The ids are kept as Strings, and all fields are set-only.
 */
package net.mirarel.connectnetwork.rest.request.corrections;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

/**
 * Corrections Mobile request to obtain CashCafe Velocity rules for the given
 * facility, service, and member combination
 */
public class CMGetVelocityRulesRequest extends BaseRequest {

    private String facilityId;
    private String facilityServiceId;
    private String principalId;
    private String tender;
    /**
     * Unlike the other fields, method has no setter, so it stays MOBILE for every instance, while
     * the rest stay null until set.
     */
    private String method = "MOBILE";

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setPrincipalId(String principalId) {
        this.principalId = principalId;
    }

    public void setFacilityServiceId(String facilityServiceId) {
        this.facilityServiceId = facilityServiceId;
    }

    public void setTender(String tender) {
        this.tender = tender;
    }

    @Override
    public String getEndpoint() {
        return "/Corrections/GetVelocityRules";
    }
}
