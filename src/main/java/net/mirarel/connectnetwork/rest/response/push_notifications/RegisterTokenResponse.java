/*
 * Parses a token-registration reply into a nested MobileConfig. The stored token is read through
 * getMobile_config().getToken().
 */
package net.mirarel.connectnetwork.rest.response.push_notifications;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.SsoBaseResponse;

/**
 * The registered push configuration; mobile_config.token is the token the server stored.
 */
public class RegisterTokenResponse extends SsoBaseResponse {

    /**
     * The underscore matches the JSON key under Gson's default field naming. If the key is absent,
     * the getter returns null and must be checked before getToken is called.
     */
    private MobileConfig mobile_config;

    public static RegisterTokenResponse fromJSON(String json) {
        return new Gson().fromJson(json, RegisterTokenResponse.class);
    }

    public MobileConfig getMobile_config() {
        return mobile_config;
    }

    public static class MobileConfig {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
