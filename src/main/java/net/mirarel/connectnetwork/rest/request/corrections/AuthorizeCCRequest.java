/*
 * Carries a credit-card authorization to /Corrections/AuthorizeCreditCardPayment as a plain holder
 * of card token, encrypted card, card object, CVV and transaction id, each set through a setter
 * and read back through a getter.
 */
package net.mirarel.connectnetwork.rest.request.corrections;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class AuthorizeCCRequest extends BaseRequest{
	private String creditCardToken;
	/**
	 * The explicit null initializers change nothing, since object fields start null anyway, so any
	 * card field left unset stays null.
	 */
	private String creditCardEncrypted = null;
	private String creditCardObject = null;
	/**
	 * Boxed Long, so a transaction id that is never set stays null rather than 0.
	 */
	private Long transactionId;
	private String cvv = null;

	public String getCvv() {
		return cvv;
	}

	public void setCvv(String cvv) {
		this.cvv = cvv;
	}

	public Long getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(Long transactionId) {
		this.transactionId = transactionId;
	}

	public String getCreditCardToken() {
        return creditCardToken;
    }

    public void setCreditCardToken(String creditCardToken) {
        this.creditCardToken = creditCardToken;
    }

    public String getCreditCardEncrypted() {
        return creditCardEncrypted;
    }

    public void setCreditCardEncrypted(String creditCardEncrypted) {
        this.creditCardEncrypted = creditCardEncrypted;
    }

    public String getCreditCardObject() {
        return creditCardObject;
    }

    public void setCreditCardObject(String creditCardObject) {
        this.creditCardObject = creditCardObject;
    }

	@Override
    public String getEndpoint() {
        return "/Corrections/AuthorizeCreditCardPayment";
    }

}
