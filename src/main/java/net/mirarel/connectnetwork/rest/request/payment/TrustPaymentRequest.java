/*
 * Trust payment posted to /MakeTrustPayment. It adds an account date of birth that stays null
 * until setAccountDob is called.
 */
package net.mirarel.connectnetwork.rest.request.payment;

public class TrustPaymentRequest extends InmatePaymentRequest {
	private String accountDob = null;

	public void setAccountDob(String accountDob) {
		this.accountDob = accountDob;
	}

	@Override
	public String getEndpoint() {
		return "/MakeTrustPayment";
	}
}
