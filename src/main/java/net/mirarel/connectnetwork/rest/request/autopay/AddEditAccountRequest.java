/*
 * Shared base for adding and editing autopay accounts. It holds the charge schedule and card
 * fields, which subclasses fill through these setters. It also declares one invalidated cache key,
 * which subclasses may replace with their own list.
 */
package net.mirarel.connectnetwork.rest.request.autopay;

public abstract class AddEditAccountRequest extends BaseAutoPayRequest {
	protected String chargeStartDate;
	protected long creditCardGuid;
	protected int frequency;
	protected String interval;
	protected String rechargeAmount;

    /**
     * Builds a new one-element array on each call, holding the getDefaultCacheKey value for
     * GetAccountsRequest.
     */
    @Override
    public String[] getInvalidatedRequests() {
        return new String[] {
            getDefaultCacheKey(GetAccountsRequest.class)
        };
    }

    public void setCreditCardGuid(long creditCardGuid) {
		this.creditCardGuid = creditCardGuid;
	}

	public void setRechargeAmount(String rechargeAmount) {
		this.rechargeAmount = rechargeAmount;
	}

	public void setInterval(String interval) {
		this.interval = interval;
	}

	public void setFrequency(int frequency) {
		this.frequency = frequency;
	}

	public void setChargeStartDate(String chargeStartDate) {
		this.chargeStartDate = chargeStartDate;
	}
}
