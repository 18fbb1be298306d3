/*
 * Parses a single maxPayment value from the JSON, plus inherited status fields.
 */
package net.mirarel.connectnetwork.rest.response.corrections;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class CMVelocityRulesResponse extends BaseResponse {
    /**
     * Boxed Double, so a missing key yields null rather than 0.0, and unboxing that null throws.
     */
    private Double maxPayment;

    private CMVelocityRulesResponse() { }

    public Double getMaxPayment() {
        return maxPayment;
    }

    public static CMVelocityRulesResponse fromJSON(String input) {
        Gson gson = new Gson();
        return gson.fromJson(input, CMVelocityRulesResponse.class);
    }
}
