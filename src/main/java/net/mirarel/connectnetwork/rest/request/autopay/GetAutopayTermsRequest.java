/*
 * Request to the autopay terms endpoint, scoped by a site id that stays 0 until
 * setOffenderConnectSiteId is called.
 */
package net.mirarel.connectnetwork.rest.request.autopay;

public class GetAutopayTermsRequest extends BaseAutoPayRequest {
	protected long offenderConnectSiteId;

	public void setOffenderConnectSiteId(long offenderConnectSiteId) {
		this.offenderConnectSiteId = offenderConnectSiteId;
	}

	@Override
	public String getEndpoint() {
		return "/Autopay/GetTermsAndConditions";
	}
}
