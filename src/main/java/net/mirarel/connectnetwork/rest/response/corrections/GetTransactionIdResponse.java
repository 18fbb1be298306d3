/*
 * Parses a numeric transaction id from the "transactionId" key.
 */
package net.mirarel.connectnetwork.rest.response.corrections;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class GetTransactionIdResponse extends BaseResponse {
    /**
     * Boxed Long, so a missing key gives null instead of 0.
     */
    private Long transactionId;

    public Long getTransactionId() {
        return transactionId;
    }

    public static GetTransactionIdResponse fromJSON(String input) {
        Gson gson = new Gson();
        return gson.fromJson(input, GetTransactionIdResponse.class);
    }
}
