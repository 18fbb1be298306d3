/*
 * Serializable, read-only description of a service: numeric id, display name and a
 * corrections-module flag that defaults to false when unassigned.
 */
package net.mirarel.connectnetwork.data;

import java.io.Serializable;

public class ServiceData implements Serializable{
    private int serviceId;
    private String displayName;
    private boolean correctionsModule;

    public int getServiceId() {
        return serviceId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isCorrectionsModule() {
        return correctionsModule;
    }
}
