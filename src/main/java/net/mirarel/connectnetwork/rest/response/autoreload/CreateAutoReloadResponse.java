/*
 * Parses a create-auto-reload reply; it adds no fields, so Gson fills only the status fields
 * BaseResponse declares.
 */
package net.mirarel.connectnetwork.rest.response.autoreload;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class CreateAutoReloadResponse extends BaseResponse {

    private CreateAutoReloadResponse() { }

    public static CreateAutoReloadResponse fromJSON(String input) {
        Gson gson = new Gson();
        return gson.fromJson(input, CreateAutoReloadResponse.class);
    }
}
