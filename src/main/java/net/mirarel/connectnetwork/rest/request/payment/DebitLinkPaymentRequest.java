/*
 * Debit-link payment posted to /MakeDebitLinkPayment, with inmate and card fields inherited.
 */
package net.mirarel.connectnetwork.rest.request.payment;

public class DebitLinkPaymentRequest extends InmatePaymentRequest {
	@Override
	public String getEndpoint() {
		return "/MakeDebitLinkPayment";
	}
}
