/*
 * Request to the autopay add-account endpoint. It extends the charge and card fields inherited
 * from AddEditAccountRequest with inmate, site and service-type values that callers set before
 * sending. Platform, version and payment method have no setters, so they keep their initial
 * values.
 */
package net.mirarel.connectnetwork.rest.request.autopay;

import net.mirarel.connectnetwork.rest.request.inmates.GetAccountInmatesRequest;

public class AddAccountRequest extends AddEditAccountRequest {
	protected String inmateId;
	protected long offenderConnectSiteId;
	protected String serviceType;
	/**
	 * Private with no setters, so every instance keeps these two literals.
	 */
	private String platform = "Android";
	private String versionNumber = "3.8.1";
	protected String paymentMethod = "MOBILE";

    /**
     * Replaces the parent's list instead of extending it, so the GetAccountsRequest key is
     * repeated here beside the GetAccountInmatesRequest key; leaving it out would drop that entry.
     */
    @Override
    public String[] getInvalidatedRequests() {
        return new String[] {
            getDefaultCacheKey(GetAccountInmatesRequest.class),
            getDefaultCacheKey(GetAccountsRequest.class)
        };
    }

    public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setInmateId(String inmateId) {
		this.inmateId = inmateId;
	}

	public void setOffenderConnectSiteId(long offenderConnectSiteId) {
		this.offenderConnectSiteId = offenderConnectSiteId;
	}

	@Override
	public String getEndpoint() {
		return "/Autopay/AddAccount";
	}
}
