/*
 * Request for "/Messaging/PurchaseStampPackage" carrying a site id, card guid, CVV and package id
 * along with fixed payment, platform and version strings; it names the stamp balance cache key as
 * invalidated.
 */
package net.mirarel.connectnetwork.rest.request.message;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class PurchaseStampPackageRequest extends BaseRequest {

    private String paymentTender;

    private String paymentMethod;

    /**
     * Unlike in the other requests here, the site id is an int, so values beyond the int range
     * cannot be stored.
     */
    private int offenderConnectSiteId;

    private long creditCardGuid;

    private String cvv;

    private String platform;

    private String versionNumber;

    private int packageId;

    /**
     * These four fields are set only here and have no setters, so every instance keeps the same
     * tender, method, platform and version.
     */
    public PurchaseStampPackageRequest(){
        paymentTender = "CREDIT";
        paymentMethod = "MOBILE";
        platform = "Android";
        versionNumber = "3.8.1";
    }

    @Override
    public String[] getInvalidatedRequests() {
        return new String[]{ getDefaultCacheKey(GetStampBalanceRequest.class) };
    }

    public void setOffenderConnectSiteId(int offenderConnectSiteId) {
        this.offenderConnectSiteId = offenderConnectSiteId;
    }

    public void setCreditCardGuid(long creditCardGuid) {
        this.creditCardGuid = creditCardGuid;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    @Override
    public String getEndpoint() {
        return "/Messaging/PurchaseStampPackage";
    }
}
