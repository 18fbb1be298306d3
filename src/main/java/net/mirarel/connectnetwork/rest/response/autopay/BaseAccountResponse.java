/*
 * Holds the return code, message and autopay account that Gson fills for subclasses such as
 * AddAccountResponse; it does not extend BaseResponse.
 */
package net.mirarel.connectnetwork.rest.response.autopay;

import net.mirarel.connectnetwork.data.AutopayAccountData;

public abstract class BaseAccountResponse {
    private int returnCode;
    private String returnMessage;
    private AutopayAccountData accountData;

    public AutopayAccountData getAccountData() {
        return accountData;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }
}
