/*
 * Pairs a facility id with the principal id of the member to associate; getEndpoint returns a
 * fixed Corrections path.
 */
package net.mirarel.connectnetwork.rest.request.corrections;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

/**
 * Corrections Mobile request to add a member to the account.
 */
public class ComoAddMemberRequest extends BaseRequest {

    /**
     * A primitive long, so a facility id that is never set is 0 rather than null.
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
        return "/Corrections/AssociateMemberToAccount";
    }
}
