package net.mirarel.connectnetwork.rest.request.autopay;

import net.mirarel.connectnetwork.rest.request.corrections.GetAutoPayAccountsRequest;

public class EditAccountRequest extends AddEditAccountRequest {
	protected long autopayId;

    /**
     * Replaces the parent's list, so GetAutoPayAccountsRequest is cleared and GetAccountsRequest
     * is not.
     */
    @Override
    public String[] getInvalidatedRequests() {
        return new String[] {
            getDefaultCacheKey(GetAutoPayAccountsRequest.class)
        };
    }

    public void setAutopayId(long autopayId) {
		this.autopayId = autopayId;
	}

	@Override
	public String getEndpoint() {
		return "/Autopay/Edit";
	}
}
