/*
 * Request for /GetDebitLinkPaymentMinMax that carries only a site id. The no-argument constructor
 * leaves that id at 0 until setOffenderConnectSiteId is called.
 */
package net.mirarel.connectnetwork.rest.request.minmax;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class DebitLinkMinMaxRequest extends BaseRequest {
	private long offenderConnectSiteId;

	public DebitLinkMinMaxRequest() {
	}

	public DebitLinkMinMaxRequest(long offenderConnectSiteId) {
		this.offenderConnectSiteId = offenderConnectSiteId;
	}

	public void setOffenderConnectSiteId(long offenderConnectSiteId) {
		this.offenderConnectSiteId = offenderConnectSiteId;
	}

	@Override
	public String getEndpoint() {
		return "/GetDebitLinkPaymentMinMax";
	}
}
