/*
 * Carries a user id and password for sign-in, given either to the two-argument constructor or to
 * the setters later. The no-argument constructor leaves both null. The endpoint path is constant.
 */
package net.mirarel.connectnetwork.rest.request.account;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

/**
 * Password sign-in; the answer carries the session (securityToken) and the account's facilities.
 */
public class LoginRequest extends BaseRequest {

    private String userId;
    private String password;

    public LoginRequest() {
    }

    public LoginRequest(String userName, String password) {
        // The constructor's userName argument is stored as userId, the same field setUserId
        // writes.
        this.userId = userName;
        this.password = password;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String getEndpoint() {
        return "/Login";
    }
}
