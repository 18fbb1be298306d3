package net.mirarel.connectnetwork.data;

import java.io.Serializable;
import java.util.List;

/**
 * Services offered by one facility. Both fields are null until set. facilityId is a Long, so an
 * absent id stays null rather than becoming zero.
 */
public class FacilityServiceData implements Serializable {
    private Long facilityId;
    private List<ServicesData> facilityServices;

    public List<ServicesData> getFacilityServices() {
        return facilityServices;
    }

    public void setFacilityServices(List<ServicesData> facilityServices) {
        this.facilityServices = facilityServices;
    }

    public Long getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(Long facilityId) {
        this.facilityId = facilityId;
    }
}
