/*
 * Request for /ValidatePhoneNumber that sends a site id and a phone number. Unlike
 * AddPhoneRequest, it invalidates no cached request.
 */
package net.mirarel.connectnetwork.rest.request.phone;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class UniquePhoneNumberRequest extends BaseRequest {
	private long offenderConnectSiteId;
	private String phoneNumber;

	public void setOffenderConnectSiteId(long offenderConnectSiteId) {
		this.offenderConnectSiteId = offenderConnectSiteId;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	@Override
	public String getEndpoint() {
		return "/ValidatePhoneNumber";
	}
}
