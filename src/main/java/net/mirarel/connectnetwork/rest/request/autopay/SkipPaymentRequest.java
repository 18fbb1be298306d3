/*
 * Request to the autopay skip-payment endpoint for one autopayId; it lists the GetAccountsRequest
 * key as invalidated.
 */
package net.mirarel.connectnetwork.rest.request.autopay;

public class SkipPaymentRequest extends BaseAutoPayRequest {
	private long autopayId;

    @Override
    public String[] getInvalidatedRequests() {
        return new String[] {
            getDefaultCacheKey(GetAccountsRequest.class)
        };
    }

    public void setAutopayId(long autopayId) {
		this.autopayId = autopayId;
	}

	@Override
	public String getEndpoint() {
		return "/Autopay/SkipPayment";
	}
}
