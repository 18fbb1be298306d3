/*
 * Parses a minimum and maximum amount, kept as strings, so the caller must parse them before
 * comparing.
 */
package net.mirarel.connectnetwork.rest.response.corrections;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class CMMinMaxResponse extends BaseResponse {
    /**
     * Null when absent; nothing here checks that min is not above max.
     */
    private String minAmount;
    private String maxAmount;

    private CMMinMaxResponse() { }

    public String getMinAmount() {
        return minAmount;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public static CMMinMaxResponse fromJSON(String input) {
        Gson gson = new Gson();
        return gson.fromJson(input, CMMinMaxResponse.class);
    }
}
