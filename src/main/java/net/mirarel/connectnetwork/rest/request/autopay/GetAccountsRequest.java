/*
 * Query request for autopay accounts, filtered by booking number, site id, service type and
 * status. getMaxCacheLife reports a fixed 1,800,000.
 */
package net.mirarel.connectnetwork.rest.request.autopay;

public class GetAccountsRequest extends BaseAutoPayRequest {
    public static final String ACCOUNT_STATUS_ACTIVE = "Active";
    public static final String ACCOUNT_STATUS_INACTIVE = "InActive";

	protected String bookingNum;
	protected String offenderConnectSiteId;
    protected String serviceType;
	/**
	 * Defaults to ACCOUNT_STATUS_ACTIVE, so the filter is "Active" unless setAccountStatus is
	 * called. The site id in this class is a String, unlike the long used by the other autopay
	 * requests.
	 */
	protected String accountStatus = ACCOUNT_STATUS_ACTIVE;

    public void setBookingNum(String bookingNum) {
		this.bookingNum = bookingNum;
	}

	public void setOffenderConnectSiteId(String offenderConnectSiteId) {
		this.offenderConnectSiteId = offenderConnectSiteId;
	}

	public void setAccountStatus(String accountStatus) {
		this.accountStatus = accountStatus;
	}

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    @Override
	public String getEndpoint() {
		return "/Autopay/GetAccounts";
	}

    /**
     * 1000 * 60 * 30 = 1,800,000, which is 30 minutes if read as milliseconds; the int product
     * fits before it widens to long.
     */
    @Override
    public long getMaxCacheLife() {
        return 1000 * 60 * 30;
    }
}
