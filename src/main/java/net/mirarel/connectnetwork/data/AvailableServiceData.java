/*
 * Describes one service offered at a facility: its IDs, display and service names, and
 * description. It also records whether autopay and the corrections module are enabled, and holds
 * an attached AccountAutopayData. The Boolean flags are boxed, so each can be absent.
 */
package net.mirarel.connectnetwork.data;

import java.io.Serializable;

public class AvailableServiceData implements Serializable {

    private Long facilityServiceId;

    private Long serviceId;

    private String displayName;

    private String serviceName;

    /**
     * Boxed Boolean that is null when unset, so unboxing it, for example in an if, throws
     * NullPointerException.
     */
    private Boolean autopayEnabled;

    private Boolean correctionsModule;

    private String descriptionText;

    /**
     * Carried whole when this object is Java-serialized, so its own fields must be serializable
     * too.
     */
    private AccountAutopayData accountAutopay;

    public Long getFacilityServiceId() {
        return facilityServiceId;
    }

    public void setFacilityServiceId(Long facilityServiceId) {
        this.facilityServiceId = facilityServiceId;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public Boolean getAutopayEnabled() {
        return autopayEnabled;
    }

    public void setAutopayEnabled(Boolean autopayEnabled) {
        this.autopayEnabled = autopayEnabled;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public AccountAutopayData getAccountAutopay() {
        return accountAutopay;
    }

    public void setAccountAutopay(AccountAutopayData accountAutopay) {
        this.accountAutopay = accountAutopay;
    }

    /**
     * Returns the boxed value despite the is prefix, so callers may get null.
     */
    public Boolean isCorrectionsModule() {
        return correctionsModule;
    }

    public void setCorrectionsModule(Boolean correctionsModule) {
        this.correctionsModule = correctionsModule;
    }
}
