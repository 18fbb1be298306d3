/*
 * Request for "/Messaging/GetStampPackages" with fixed "CREDIT" and "MOBILE" payment values and a
 * site id.
 */
package net.mirarel.connectnetwork.rest.request.message;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class GetStampPackagesRequest extends BaseRequest {

    private String paymentTender;

    private String paymentMethod;

    private long offenderConnectSiteId;

    public GetStampPackagesRequest(){
        paymentTender = "CREDIT";
        paymentMethod = "MOBILE";
    }

    public GetStampPackagesRequest(long offenderConnectSiteId){
        // Calling this() first sets the fixed payment values; without it they would be null.
        this();
        this.offenderConnectSiteId = offenderConnectSiteId;
    }

    /**
     * The setter takes an int that widens into the long field, so site ids beyond the int range
     * can only be passed through the constructor.
     */
    public void setOffenderConnectSiteId(int offenderConnectSiteId) {
        this.offenderConnectSiteId = offenderConnectSiteId;
    }

    @Override
    public String getEndpoint() {
        return "/Messaging/GetStampPackages";
    }
}
