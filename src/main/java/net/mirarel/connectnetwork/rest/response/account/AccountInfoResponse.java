/*
 * Parses an account-info JSON reply with Gson, exposing the nested account record beside the
 * inherited status fields.
 */
package net.mirarel.connectnetwork.rest.response.account;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.data.AccountData;
import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class AccountInfoResponse extends BaseResponse {
    /**
     * Null when the JSON has no "account" key.
     */
    private AccountData account;

    private AccountInfoResponse() { }

    public AccountData getAccount() {
        return account;
    }

    public static AccountInfoResponse fromJSON(String input) {
        Gson gson = new Gson();
        return gson.fromJson(input, AccountInfoResponse.class);
    }
}
