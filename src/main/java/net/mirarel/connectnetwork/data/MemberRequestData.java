/*
 * Carries the principal id and facility id that identify one member, as a serializable pair with
 * accessors.
 */
package net.mirarel.connectnetwork.data;

import java.io.Serializable;

public class MemberRequestData implements Serializable {

    private String principalId;
    /**
     * Primitive long, so the no-arg constructor leaves it at 0, not null.
     */
    private long   facilityId;

    public MemberRequestData () {

    }

    public MemberRequestData (String principalId, long facilityId) {
        this.principalId = principalId;
        this.facilityId  = facilityId;
    }

    public String getPrincipalId() {
        return principalId;
    }

    public void setPrincipalId(String principalId) {
        this.principalId = principalId;
    }

    public long getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(long facilityId) {
        this.facilityId = facilityId;
    }

}
