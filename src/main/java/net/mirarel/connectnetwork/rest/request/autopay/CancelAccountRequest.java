/*
 * Request to the autopay cancel endpoint for one autopayId; it lists the GetAccountsRequest key as
 * invalidated.
 */
package net.mirarel.connectnetwork.rest.request.autopay;

public class CancelAccountRequest extends BaseAutoPayRequest {
	private long autopayId;

	/**
	 * The no-argument form leaves autopayId at 0 until setAutopayId is called.
	 */
	public CancelAccountRequest() {
	}

	public CancelAccountRequest(long autopayId) {
		this.autopayId = autopayId;
	}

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
		return "/Autopay/CancelAccount";
	}
}
