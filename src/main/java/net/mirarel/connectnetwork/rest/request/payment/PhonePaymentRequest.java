/*
 * Payment toward a phone number, posted to /MakePhonePayment, with optional round-up data. It
 * extends the base payment directly, so it has no inmate id.
 */
package net.mirarel.connectnetwork.rest.request.payment;

import net.mirarel.connectnetwork.data.RoundUpData;
import net.mirarel.connectnetwork.rest.request.phone.GetPhoneNumbersRequest;

public class PhonePaymentRequest extends BasePaymentRequest {
	private String phoneNumber;
	private RoundUpData roundupData;

	/**
	 * Names the default cache key of GetPhoneNumbersRequest as invalidated by this request, the
	 * same key that AddPhoneRequest returns.
	 */
	@Override
	public String[] getInvalidatedRequests() {
		return new String[] { getDefaultCacheKey(GetPhoneNumbersRequest.class) };
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setRoundupData(RoundUpData roundupData) {
		this.roundupData = roundupData;
	}

	@Override
	public String getEndpoint() {
		return "/MakePhonePayment";
	}
}
