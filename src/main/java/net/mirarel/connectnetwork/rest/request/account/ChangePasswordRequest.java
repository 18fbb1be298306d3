/*
 * Holds the old and new password for a password change, both written only through setters and null
 * until set. getEndpoint always returns the same path.
 */
package net.mirarel.connectnetwork.rest.request.account;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

/**
 * Changes the signed-in user's password.
 */
public class ChangePasswordRequest extends BaseRequest {

    private String oldPassword;
    private String newPassword;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    @Override
    public String getEndpoint() {
        return "/ChangePassword";
    }
}
