/*
 * Identifies a transaction by id and token and carries an integer status for it; the endpoint path
 * is fixed.
 */
package net.mirarel.connectnetwork.rest.request.corrections;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

/**
 * Corrections Mobile request reporting the outcome (status) of a card authorization.
 */
public class UpdateTransactionRequest extends BaseRequest {

    /**
     * transactionId is a boxed Long, so an unset id stays null. status is a primitive int and
     * reads 0 when setStatus is never called.
     */
    private Long transactionId;
    private String transactionToken;
    private int status;

    public void setTransactionId(Long transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionToken(String transactionToken) {
        this.transactionToken = transactionToken;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String getEndpoint() {
        return "/Corrections/UpdateCorrectionsTransactionStatus";
    }
}
