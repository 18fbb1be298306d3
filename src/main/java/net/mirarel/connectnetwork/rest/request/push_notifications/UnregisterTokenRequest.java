package net.mirarel.connectnetwork.rest.request.push_notifications;

import net.mirarel.connectnetwork.rest.request.SsoBaseRequest;

/**
 * Removes this device's push token from the SSO service: DELETE on the token's
 * mobile_applications entry.
 */
public class UnregisterTokenRequest extends SsoBaseRequest {

    private String token;

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String getEndpoint() {
        return "/mobile_applications/" + token;
    }

    @Override
    public String getHttpVerb() {
        return "DELETE";
    }
}
