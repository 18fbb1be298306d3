/*
 * Holds the fields shared by every payment request. Callers set the site, card, CVV and amount,
 * and each concrete subclass supplies getEndpoint.
 */
package net.mirarel.connectnetwork.rest.request.payment;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public abstract class BasePaymentRequest extends BaseRequest {
	private long offenderConnectSiteId;
	private long creditCardGuid;
	private String cvv;
	/**
	 * Held as a String, so callers pass the amount as text.
	 */
	private String amount;
	/**
	 * These four fields have no setters and are private, so every payment request built from this
	 * class keeps these initial values.
	 */
	private String paymentTender = "CREDIT";
	private String paymentMethod = "MOBILE";
	private String platform = "Android";
	private String versionNumber = "3.8.1";

	public void setOffenderConnectSiteId(long offenderConnectSiteId) {
		this.offenderConnectSiteId = offenderConnectSiteId;
	}

	public void setCreditCardGuid(long creditCardGuid) {
		this.creditCardGuid = creditCardGuid;
	}

	public void setCvv(String cvv) {
		this.cvv = cvv;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}
}
