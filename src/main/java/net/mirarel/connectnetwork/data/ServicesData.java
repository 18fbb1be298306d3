package net.mirarel.connectnetwork.data;

import java.io.Serializable;

/**
 * One service a facility offers, as listed for the facility.
 */
public class ServicesData implements Serializable {

    private Long serviceId;
    private String serviceName;
    private String serviceDisplayName;

    public Long getServiceId() {
        return serviceId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceDisplayName() {
        return serviceDisplayName;
    }

    public void setServiceDisplayName(String serviceDisplayName) {
        this.serviceDisplayName = serviceDisplayName;
    }
}
