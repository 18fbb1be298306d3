/*
 * Request that sends the stored-card update endpoint with deactivateCard fixed at "Y", and
 * invalidates the stored-card list key.
 */
package net.mirarel.connectnetwork.rest.request.cards;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class RemoveCardRequest extends BaseRequest {

	/**
	 * Stays 0 until setCreditCardGuid is called.
	 */
	private long creditCardGuid;
    private String deactivateCard = "Y";

    @Override
    public String[] getInvalidatedRequests() {
        return new String[] {
            getDefaultCacheKey(RetrieveCardsRequest.class)
        };
    }

    public void setCreditCardGuid(long creditCardGuid) {
		this.creditCardGuid = creditCardGuid;
	}

	@Override
	public String getEndpoint() {
		return "/UpdateStoredCreditCard";
	}
}
