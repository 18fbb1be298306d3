package net.mirarel.connectnetwork.rest.response.push_notifications;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.SsoBaseResponse;

/**
 * Result of removing a push token; status is "deleted" when the server removed it.
 */
public class UnregisterTokenResponse extends SsoBaseResponse {

    private String status;

    public static UnregisterTokenResponse fromJSON(String json) {
        return new Gson().fromJson(json, UnregisterTokenResponse.class);
    }

    public String getStatus() {
        return status;
    }
}
