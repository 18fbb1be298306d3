/*
 * Holds an account type, phone number, site key and error text in package-visible fields with
 * getters only; emsSiteKey is a boxed Long and may be null.
 */
package net.mirarel.connectnetwork.data;

public class PhoneAccountData {
    String errorDesc;
    Long emsSiteKey;
    String accoutType;
    String phoneNumber;

    public String getAccoutType() {
        return accoutType;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public Long getEmsSiteKey() {
        return emsSiteKey;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
