/*
 * Parses a fee reply. Because fee is a primitive float, JSON without a fee key reads as 0.0
 * instead of null.
 */
package net.mirarel.connectnetwork.rest.response.fee;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class FeeResponse extends BaseResponse {
    private float fee;

    public float getFee() {
        return fee;
    }

    private FeeResponse() { }

    public static FeeResponse fromJSON(String jsonString) {
        return new Gson().fromJson(jsonString, FeeResponse.class);
    }
}
