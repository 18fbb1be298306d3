package net.mirarel.connectnetwork.rest.request.corrections;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

/**
 * Account request to cancel a AutoPay service for an account
 */
public class AutopayCancelAccountRequest extends BaseRequest{

    private long autopayId;
    private String portalId;
    private String deviceId;

    /**
     * Cancelling identifies the autopay by ID alone. portalId and deviceId have no setter here and
     * keep their initial null.
     */
    public AutopayCancelAccountRequest(long autopayId){
        super();
        this.autopayId = autopayId;
    }

    /**
     * The AutoPay ID of the AutoPay service to be cancelled
     */
    public long getAutopayId() {
        return autopayId;
    }

    public void setAutopayId(long autopayId) {
        this.autopayId = autopayId;
    }

    @Override
    public String getEndpoint() {
        return "/Corrections/AutopayCancelAccount";
    }

}
