/*
 * Serializable pair of user name and password; the no-argument constructor leaves both null, the
 * two-argument one sets both, and either setter can overwrite a value later.
 */
package net.mirarel.connectnetwork.data;

import java.io.Serializable;

/**
 * User name and password of the signed-in user, as kept in the preferences.
 */
public class CredentialData implements Serializable {

    private String userName;
    private String password;

    public CredentialData() {
    }

    public CredentialData(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
