/*
 * Parses a cancel-auto-reload reply; it adds no fields, so Gson fills only what BaseResponse
 * declares.
 */
package net.mirarel.connectnetwork.rest.response.autoreload;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class CancelAutoReloadResponse extends BaseResponse {

    private CancelAutoReloadResponse() { }

    public static CancelAutoReloadResponse fromJSON(String input) {
        Gson gson = new Gson();
        return gson.fromJson(input, CancelAutoReloadResponse.class);
    }
}
