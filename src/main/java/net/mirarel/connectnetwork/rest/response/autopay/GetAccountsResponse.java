/*
 * Parses a reply listing autopay accounts under the "accounts" key, plus the inherited status
 * fields.
 */
package net.mirarel.connectnetwork.rest.response.autopay;

import com.google.gson.Gson;

import java.util.List;

import net.mirarel.connectnetwork.data.AutopayAccountData;
import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class GetAccountsResponse extends BaseResponse {
    private List<AutopayAccountData> accounts;

    private GetAccountsResponse() { }

    /**
     * Returns the stored list, not a copy; null when the JSON lacked the key.
     */
    public List<AutopayAccountData> getAccounts() {
        return accounts;
    }

    public static GetAccountsResponse fromJSON(String input) {
        Gson gson = new Gson();
        return gson.fromJson(input, GetAccountsResponse.class);
    }
}
