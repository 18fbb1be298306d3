package net.mirarel.connectnetwork.data;

import java.io.Serializable;

/**
 * One corrections-module service of a facility (FacilityData.correctionsFacilityServices), as the
 * GetFacilities reply lists it. wirEnabled is boxed, so a service that does not say stays null.
 */
public class ComoServicesData implements Serializable {
    private String serviceDisplayName;
    private Boolean wirEnabled;

    public String getServiceDisplayName() {
        return serviceDisplayName;
    }

    public Boolean getWirEnabled() {
        return wirEnabled;
    }
}
