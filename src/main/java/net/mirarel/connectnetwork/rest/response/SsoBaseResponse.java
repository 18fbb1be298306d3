/*
 * Declares no fields, so fromJSON yields an empty instance for any well-formed JSON object, and
 * Gson ignores every member in it.
 */
package net.mirarel.connectnetwork.rest.response;

import com.google.gson.Gson;

import java.io.Serializable;

public class SsoBaseResponse implements Serializable {

    // region: Instantiation
    protected SsoBaseResponse() {

    }

    public static SsoBaseResponse fromJSON(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, SsoBaseResponse.class);
    }
    // endregion
}
