/*
 * Adds no fields to the base response, so parsing reads only the return code and message, yet it
 * returns this subtype for callers that expect it.
 */
package net.mirarel.connectnetwork.rest.response.request2call;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class InmateR2CResponse extends BaseResponse {

    // region: Instantiation
    private InmateR2CResponse() {

    }

    public static InmateR2CResponse fromJSON(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, InmateR2CResponse.class);
    }
    // endregion
}
