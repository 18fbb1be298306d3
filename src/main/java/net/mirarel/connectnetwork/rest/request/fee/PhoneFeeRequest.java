/*
 * Request for "/GetPhonePaymentFee" carrying a site id, an amount and a phone number, with the
 * payment tender and method fixed by the constructor.
 */
package net.mirarel.connectnetwork.rest.request.fee;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class PhoneFeeRequest extends BaseRequest {

    private String paymentTender;

    private String paymentMethod;

    private long offenderConnectSiteId;

    private String amount;

    private String phoneNumber;

    /**
     * No setter exists for paymentTender or paymentMethod, so every instance keeps "CREDIT" and
     * "MOBILE"; only the other three fields vary.
     */
    public PhoneFeeRequest(){
        paymentTender = "CREDIT";
        paymentMethod = "MOBILE";
    }

    public void setOffenderConnectSiteId(long offenderConnectSiteId) {
        this.offenderConnectSiteId = offenderConnectSiteId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String getEndpoint() {
        return "/GetPhonePaymentFee";
    }
}
