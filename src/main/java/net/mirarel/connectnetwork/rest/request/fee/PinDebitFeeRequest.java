/*
 * Request for "/GetPinDebitPaymentFee" with the same site id and String amount pair as
 * DebitLinkFeeRequest, set through the constructor or the setters.
 */
package net.mirarel.connectnetwork.rest.request.fee;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class PinDebitFeeRequest extends BaseRequest {

    private long offenderConnectSiteId;
    private String amount;

    /**
     * Leaves the site id at 0 and the amount null until the setters run.
     */
    public PinDebitFeeRequest(){

    }

    public PinDebitFeeRequest(long offenderConnectSiteId, String amount){
        this.offenderConnectSiteId = offenderConnectSiteId;
        this.amount = amount;
    }

    public void setOffenderConnectSiteId(long offenderConnectSiteId) {
        this.offenderConnectSiteId = offenderConnectSiteId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public String getEndpoint() {
        return "/GetPinDebitPaymentFee";
    }
}
