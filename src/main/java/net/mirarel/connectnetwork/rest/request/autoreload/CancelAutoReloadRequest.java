/*
 * Request that cancels an auto-reload for one phone number, given either to the constructor or
 * through setPhoneNumber. It lists the account, phone-number and account-inmate keys as
 * invalidated.
 */
package net.mirarel.connectnetwork.rest.request.autoreload;

import net.mirarel.connectnetwork.rest.request.BaseRequest;
import net.mirarel.connectnetwork.rest.request.autopay.GetAccountsRequest;
import net.mirarel.connectnetwork.rest.request.inmates.GetAccountInmatesRequest;
import net.mirarel.connectnetwork.rest.request.phone.GetPhoneNumbersRequest;

public class CancelAutoReloadRequest extends BaseRequest {

	private String phoneNumber;

	/**
	 * Leaves phoneNumber null until setPhoneNumber is called.
	 */
	public CancelAutoReloadRequest() {}

    public CancelAutoReloadRequest(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Lists the same three keys as CreateAutoReloadRequest, built as a new array on each call.
     */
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

	@Override
	public String getEndpoint() {
		return "/CancelAdvPayAutoReload";
	}
}
