/*
 * Request for /AddPhoneNumber that carries a site id and a phone number.
 */
package net.mirarel.connectnetwork.rest.request.phone;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class AddPhoneRequest extends BaseRequest {
	private long offenderConnectSiteId;
	private String phoneNumber;

	/**
	 * Returns the default cache key of GetPhoneNumbersRequest as invalidated, which is also what
	 * PhonePaymentRequest does.
	 */
	@Override
	public String[] getInvalidatedRequests() {
		return new String[] { getDefaultCacheKey(GetPhoneNumbersRequest.class) };
	}

	public void setOffenderConnectSiteId(long offenderConnectSiteId) {
		this.offenderConnectSiteId = offenderConnectSiteId;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	@Override
	public String getEndpoint() {
		return "/AddPhoneNumber";
	}
}
