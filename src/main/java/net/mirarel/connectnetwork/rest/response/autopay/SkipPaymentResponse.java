/*
 * Parses a skip-payment reply; with no fields of its own, only the status fields from BaseResponse
 * are read.
 */
package net.mirarel.connectnetwork.rest.response.autopay;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class SkipPaymentResponse extends BaseResponse {

    private SkipPaymentResponse() { }

    public static SkipPaymentResponse fromJSON(String input) {
        Gson gson = new Gson();
        return gson.fromJson(input, SkipPaymentResponse.class);
    }
}
