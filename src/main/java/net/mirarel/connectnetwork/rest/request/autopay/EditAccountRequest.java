package net.mirarel.connectnetwork.rest.request.autopay;

import net.mirarel.connectnetwork.rest.request.corrections.GetAutoPayAccountsRequest;

public class EditAccountRequest extends AddEditAccountRequest {
	protected long autopayId;

    /**
     * Replaces the parent's list, so the GetAccountsRequest key is repeated here next to
     * GetAutoPayAccountsRequest.
     */
    @Override
    public String[] getInvalidatedRequests() {
        return new String[] {
            getDefaultCacheKey(GetAutoPayAccountsRequest.class),
            getDefaultCacheKey(GetAccountsRequest.class)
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
