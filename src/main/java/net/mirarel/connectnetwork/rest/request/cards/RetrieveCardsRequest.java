/*
 * Request type whose only addition to BaseRequest is the /GetStoredCreditCards path.
 */
package net.mirarel.connectnetwork.rest.request.cards;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class RetrieveCardsRequest extends BaseRequest {
	@Override
	public String getEndpoint() {
		return "/GetStoredCreditCards";
	}
}
