/*
 * Request to the auto-reload create endpoint, carrying a phone number, a reload amount and a card
 * guid, all set through setters. It invalidates the same three keys as CancelAutoReloadRequest.
 * The platform and version fields have no setters, so they keep their initial values.
 */
package net.mirarel.connectnetwork.rest.request.autoreload;

import net.mirarel.connectnetwork.rest.request.BaseRequest;
import net.mirarel.connectnetwork.rest.request.autopay.GetAccountsRequest;
import net.mirarel.connectnetwork.rest.request.inmates.GetAccountInmatesRequest;
import net.mirarel.connectnetwork.rest.request.phone.GetPhoneNumbersRequest;

public class CreateAutoReloadRequest extends BaseRequest {

	private String phoneNumber;
	/**
	 * Kept as a String, so no numeric check happens here.
	 */
	private String reloadAmount;
	private long creditCardGuid;
	/**
	 * Private with no setters, so every instance has these literals, the same values
	 * AddAccountRequest holds.
	 */
	private String platform = "Android";
	private String versionNumber = "3.8.1";

    @Override
    public String[] getInvalidatedRequests() {
        return new String[] {
            getDefaultCacheKey(GetAccountsRequest.class),
            getDefaultCacheKey(GetPhoneNumbersRequest.class),
            getDefaultCacheKey(GetAccountInmatesRequest.class)
        };
    }

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setReloadAmount(String reloadAmount) {
		this.reloadAmount = reloadAmount;
	}

	public void setCreditCardGuid(long creditCardGuid) {
		this.creditCardGuid = creditCardGuid;
	}

	@Override
	public String getEndpoint() {
		return "/CreateAdvPayAutoReload";
	}

}
