/*
 * Holds a principal id, a facility id and the list of ServiceData available for them, built either
 * through the three-argument constructor or through the no-argument constructor followed by the
 * setters.
 */
package net.mirarel.connectnetwork.data;

import java.io.Serializable;
import java.util.List;

public class MemberServiceData implements Serializable {
    private String principalId;
    private String facilityId;
    private List<ServiceData> availableServices;

    public String getPrincipalId() {
        return principalId;
    }
    public String getFacilityId() {
        return facilityId;
    }
    /**
     * Returns the stored list itself, not a copy, so edits made through the result change this
     * object.
     */
    public List<ServiceData> getAvailableServices() {
        return availableServices;
    }
    public void setPrincipalId(String principalId) {
        this.principalId = principalId;
    }
    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }
    public void setAvailableServices(List<ServiceData> availableServices) {
        this.availableServices = availableServices;
    }

    public MemberServiceData(String principalId, String facilityId, List<ServiceData> availableServices) {
        this.principalId = principalId;
        this.facilityId = facilityId;
        this.availableServices = availableServices;
    }

    /**
     * Leaves all three fields null until the setters run.
     */
    public MemberServiceData() {

    }
}
