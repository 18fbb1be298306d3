/*
 * Parses a fee and an additive flag from the keys "fee" and "isAdditive".
 */
package net.mirarel.connectnetwork.rest.response.corrections;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class CMFeeResponse extends BaseResponse {
    /**
     * Defaults to 0.0 when absent, so a missing fee cannot be told apart from a zero fee.
     */
    private double fee;
    private boolean isAdditive;

    public double getFee() {
        return fee;
    }

    public boolean isAdditive() {
        return isAdditive;
    }

    public static CMFeeResponse fromJSON(String input) {
        Gson gson = new Gson();
        return gson.fromJson(input, CMFeeResponse.class);
    }
}
