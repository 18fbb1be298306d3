/*
 * Request for "/GetWIRFee" holding a service type and a site id; vendorId stays 0 because nothing
 * assigns it.
 */
package net.mirarel.connectnetwork.rest.request.fee;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class WirFeeRequest extends BaseRequest {

    private String serviceType;
    private long vendorId = 0;
    private long ocSiteId;

    public WirFeeRequest() {

    }

    public WirFeeRequest(long ocSiteId) {
        this.ocSiteId = ocSiteId;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * Takes a boxed Long that is unboxed on assignment, so passing null throws
     * NullPointerException.
     */
    public void setOcSiteId(Long ocSiteId) {
        this.ocSiteId = ocSiteId;
    }

    @Override
    public String getEndpoint() {
        return "/GetWIRFee";
    }
}
