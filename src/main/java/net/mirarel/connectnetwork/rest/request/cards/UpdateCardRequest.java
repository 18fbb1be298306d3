/*
 * Request that changes a stored card's expiry month, expiry year and zip code. It uses the same
 * endpoint as RemoveCardRequest and invalidates the stored-card list key.
 */
package net.mirarel.connectnetwork.rest.request.cards;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class UpdateCardRequest extends BaseRequest {

	private long creditCardGuid;
    /**
     * Month and year are Strings, so no range check happens here.
     */
    private String expirationMonth;
    private String expirationYear;
    private String zipCode;
    /**
     * Defaults to "N", the opposite of the fixed "Y" in RemoveCardRequest. Unlike there,
     * setDeactivateCard can change it, so this class can also send "Y".
     */
    private String deactivateCard = "N";

    @Override
    public String[] getInvalidatedRequests() {
        return new String[] {
            getDefaultCacheKey(RetrieveCardsRequest.class)
        };
    }

    public void setCreditCardGuid(long creditCardGuid) {
		this.creditCardGuid = creditCardGuid;
	}

	public void setExpirationMonth(String expirationMonth) {
		this.expirationMonth = expirationMonth;
	}

	public void setExpirationYear(String expirationYear) {
		this.expirationYear = expirationYear;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

    public void setDeactivateCard(String deactivateCard) {
        this.deactivateCard = deactivateCard;
    }

    @Override
	public String getEndpoint() {
		return "/UpdateStoredCreditCard";
	}
}
