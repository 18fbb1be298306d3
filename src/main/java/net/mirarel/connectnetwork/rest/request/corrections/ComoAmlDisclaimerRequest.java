/*
 * Holds the facility, service, principal and amount the disclaimer is asked for; the endpoint path
 * is fixed.
 */
package net.mirarel.connectnetwork.rest.request.corrections;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

/**
 * Corrections Mobile request for the AML disclaimer the depositor signs.
 */
public class ComoAmlDisclaimerRequest extends BaseRequest {

    /**
     * The numeric fields are boxed as Long and Float, so any that are not set stay null rather
     * than 0. The ids in ComoAddMemberRequest and ComoMemberSearchRequest are primitive instead.
     */
    private Long facilityId;
    private Long serviceId;
    private String principalId;
    private Float amount;

    public void setFacilityId(Long facilityId) {
        this.facilityId = facilityId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public void setPrincipalId(String principalId) {
        this.principalId = principalId;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    @Override
    public String getEndpoint() {
        return "/Corrections/GetAmlDisclaimer";
    }
}
