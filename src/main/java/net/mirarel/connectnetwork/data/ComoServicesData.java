package net.mirarel.connectnetwork.data;

import java.io.Serializable;

/**
 * A corrections (CoMo) service a facility offers, with its display name and whether it can be paid in cash at a retail store (WIR).
 */
public class ComoServicesData implements Serializable {

    private String serviceDisplayName;
    private boolean wirEnabled;

    public String getServiceDisplayName() {
        return serviceDisplayName;
    }

    public void setServiceDisplayName(String serviceDisplayName) {
        this.serviceDisplayName = serviceDisplayName;
    }

    public boolean getWirEnabled() {
        return wirEnabled;
    }

    public void setWirEnabled(boolean wirEnabled) {
        this.wirEnabled = wirEnabled;
    }
}
