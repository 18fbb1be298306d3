/*
 * Request for /GetPinDebitPaymentMinMax that carries a site id and a payment method.
 */
package net.mirarel.connectnetwork.rest.request.minmax;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class PinDebitMinMaxRequest extends BaseRequest {
	/**
	 * Defaults to "MOBILE". Neither constructor touches it, so only setPaymentMethod can change
	 * it.
	 */
	private String paymentMethod = "MOBILE";
	private long offenderConnectSiteId;

	public PinDebitMinMaxRequest() {
	}

	public PinDebitMinMaxRequest(long offenderConnectSiteId) {
		this.offenderConnectSiteId = offenderConnectSiteId;
	}

	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public void setOffenderConnectSiteId(long offenderConnectSiteId) {
		this.offenderConnectSiteId = offenderConnectSiteId;
	}

	@Override
	public String getEndpoint() {
		return "/GetPinDebitPaymentMinMax";
	}
}
