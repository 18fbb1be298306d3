/*
 * Request for "/GetDebitLinkPaymentFee" holding a site id and an amount; it declares no cache life
 * or invalidated keys of its own.
 */
package net.mirarel.connectnetwork.rest.request.fee;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class DebitLinkFeeRequest extends BaseRequest {

    private long offenderConnectSiteId;

    /**
     * The amount is kept as a String, so this class does no numeric parsing or range check on it.
     */
    private String amount;

    public DebitLinkFeeRequest(){}

    public DebitLinkFeeRequest(long offenderConnectSiteId, String amount){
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
        return "/GetDebitLinkPaymentFee";
    }
}
