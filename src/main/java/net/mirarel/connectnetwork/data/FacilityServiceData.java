/*
 * Pairs a facility id with its list of ServiceData entries. Both fields have plain getters and
 * setters with no checks, so either may be null.
 */
package net.mirarel.connectnetwork.data;

import java.io.Serializable;
import java.util.List;

public class FacilityServiceData implements Serializable {
    private Long facilityId;
    private List<ServiceData> facilityServices;

    public List<ServiceData> getFacilityServices() {
        return facilityServices;
    }

    public void setFacilityServices(List<ServiceData> facilityServices) {
        this.facilityServices = facilityServices;
    }

    public Long getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(Long facilityId) {
        this.facilityId = facilityId;
    }
}
