/*
 * Request for /GetPhonePaymentRoundupOptions that overrides toJSON to serialize itself with Gson.
 */
package net.mirarel.connectnetwork.rest.request.roundup;

import com.google.gson.Gson;

import java.io.Serializable;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class RoundUpRequest extends BaseRequest implements Serializable {
	/**
	 * Boxed Long, so it stays null until set, and Gson leaves null fields out of the JSON by
	 * default.
	 */
	private Long offenderConnectSiteId;
	/**
	 * Starts at "10001" and has no setter.
	 */
	private String deviceId = "10001";
	private String paymentTender;
	private String paymentMethod;
	private String phoneNumber;
	/**
	 * Primitive float, so it is serialized as 0.0 when never set.
	 */
	private float amount;

	public RoundUpRequest() {
	}

	public void setOffenderConnectSiteId(Long offenderConnectSiteId) {
		this.offenderConnectSiteId = offenderConnectSiteId;
	}

	public void setPaymentTender(String paymentTender) {
		this.paymentTender = paymentTender;
	}

	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	/**
	 * Unboxes the Float into the primitive field, so passing null throws a NullPointerException.
	 */
	public void setAmount(Float amount) {
		this.amount = amount;
	}

	@Override
	public String toJSON() {
		// Gson reads the fields reflectively, including inherited ones, and uses each field name
		// as its JSON key.
		return new Gson().toJson(this);
	}

	@Override
	public String getEndpoint() {
		return "/GetPhonePaymentRoundupOptions";
	}
}
