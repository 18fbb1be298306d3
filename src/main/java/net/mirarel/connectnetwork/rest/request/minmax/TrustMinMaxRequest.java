/*
 * Request for /GetTrustPaymentMinMax. It is keyed by a site key and an inmate id rather than the
 * offender connect site id that the other min-max requests use.
 */
package net.mirarel.connectnetwork.rest.request.minmax;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class TrustMinMaxRequest extends BaseRequest {
	/**
	 * Tender and method start as "CREDIT" and "MOBILE", and only their setters change them.
	 */
	private String paymentTender = "CREDIT";
	private String paymentMethod = "MOBILE";
	private String inmateId;
	private long siteKey;

	public TrustMinMaxRequest() {
	}

	/**
	 * Takes the site key first and the inmate id second, the reverse of the field order.
	 */
	public TrustMinMaxRequest(long siteKey, String inmateId) {
		this.inmateId = inmateId;
		this.siteKey = siteKey;
	}

	public void setPaymentTender(String paymentTender) {
		this.paymentTender = paymentTender;
	}

	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public void setInmateId(String inmateId) {
		this.inmateId = inmateId;
	}

	public void setSiteKey(long siteKey) {
		this.siteKey = siteKey;
	}

	@Override
	public String getEndpoint() {
		return "/GetTrustPaymentMinMax";
	}
}
