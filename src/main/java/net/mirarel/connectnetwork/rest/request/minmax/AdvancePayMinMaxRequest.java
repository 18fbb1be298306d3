/*
 * Request for the /GetPhonePaymentMinMax endpoint, scoped to one site and one phone number. Either
 * constructor or the setters fill the fields, and getEndpoint supplies the path.
 */
package net.mirarel.connectnetwork.rest.request.minmax;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class AdvancePayMinMaxRequest extends BaseRequest {
	/**
	 * Stays null unless setDeviceId is called, because neither constructor sets it.
	 */
	private String deviceId = null;
	private long offenderConnectSiteId;
	private String phoneNumber;

	public AdvancePayMinMaxRequest() {
	}

	public AdvancePayMinMaxRequest(long offenderConnectSiteId, String phoneNumber) {
		this.offenderConnectSiteId = offenderConnectSiteId;
		this.phoneNumber = phoneNumber;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setOffenderConnectSiteId(long offenderConnectSiteId) {
		this.offenderConnectSiteId = offenderConnectSiteId;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	@Override
	public String getEndpoint() {
		return "/GetPhonePaymentMinMax";
	}
}
