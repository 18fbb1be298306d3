/*
 * PIN-debit payment posted to /MakePinDebitPayment, with inmate and card fields inherited.
 */
package net.mirarel.connectnetwork.rest.request.payment;

public class PinDebitPaymentRequest extends InmatePaymentRequest {
	@Override
	public String getEndpoint() {
		return "/MakePinDebitPayment";
	}
}
