/*
 * Request for "/GetTrustPaymentFee" with a fixed "CREDIT" tender and "MOBILE" method plus a site
 * key and an amount.
 */
package net.mirarel.connectnetwork.rest.request.fee;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class TrustFeeRequest extends BaseRequest {

    private String paymentTender;
    private String paymentMethod;
    private long siteKey;
    private String amount;

    public TrustFeeRequest( ){
        paymentTender = "CREDIT";
        paymentMethod = "MOBILE";
    }

    public TrustFeeRequest(long siteKey, String amount){
        // Chaining to the no-argument constructor first sets the fixed tender and method; without
        // this call both would stay null for this constructor.
        this();
        this.siteKey = siteKey;
        this.amount = amount;
    }

    public void setSiteKey(long siteKey) {
        this.siteKey = siteKey;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public String getEndpoint() {
        return "/GetTrustPaymentFee";
    }
}
