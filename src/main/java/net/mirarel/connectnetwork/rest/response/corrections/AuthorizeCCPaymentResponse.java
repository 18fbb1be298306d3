/*
 * Parses a payment-authorization reply into a transaction token and merchant order id, both plain
 * strings from same-named JSON keys.
 */
package net.mirarel.connectnetwork.rest.response.corrections;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class AuthorizeCCPaymentResponse extends BaseResponse {
    private AuthorizeCCPaymentResponse() { }

    /**
     * Setters let a caller overwrite either value after parsing; Gson itself writes the fields
     * directly and never calls them.
     */
    public void setTransactionToken(String transactionToken) {
        this.transactionToken = transactionToken;
    }

    private String transactionToken;

    public String getMerchantOrderId() {
        return merchantOrderId;
    }

    public void setMerchantOrderId(String merchantOrderId) {
        this.merchantOrderId = merchantOrderId;
    }

    private String merchantOrderId;

    public String getTransactionToken() {
        return transactionToken;
    }

    public static AuthorizeCCPaymentResponse fromJSON(String input) {
        Gson gson = new Gson();
        return gson.fromJson(input, AuthorizeCCPaymentResponse.class);
    }
}
