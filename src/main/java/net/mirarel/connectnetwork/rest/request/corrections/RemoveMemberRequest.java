/*
 * Identifies a member by principal id and facility for /Corrections/RemoveMemberFromAccount. Both
 * fields are set-only, with facilityId at 0 and principalId null until their setters run.
 */
package net.mirarel.connectnetwork.rest.request.corrections;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class RemoveMemberRequest extends BaseRequest {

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
        return "/Corrections/RemoveMemberFromAccount";
    }
}
