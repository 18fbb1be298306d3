package net.mirarel.connectnetwork.rest.request.corrections;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

/**
 * Corrections Mobile request to obtain CashCafe AML information for the given facility and member combination
 */
public class CMGetAMLThresholdRequest extends BaseRequest {

    /**
     * facilityId is a long here, while CMGetVelocityRulesRequest takes the facility as a String.
     */
    private long facilityId;
    private String principalId;

    public void setFacilityId(long facilityId) {
        this.facilityId = facilityId;
    }

    public void setPrincipalId(String principalId) {
        this.principalId = principalId;
    }

    @Override
    public String getEndpoint() {
        return "/Corrections/GetAMLInfo";
    }
}
