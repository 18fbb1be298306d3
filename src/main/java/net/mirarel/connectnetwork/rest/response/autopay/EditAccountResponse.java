package net.mirarel.connectnetwork.rest.response.autopay;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.data.AutopayAccountData;

public class EditAccountResponse extends BaseAccountResponse {
    /**
     * Shadows the inherited field; the override below returns this one, not the
     * BaseAccountResponse copy.
     */
    private AutopayAccountData accountData;

    @Override
    public AutopayAccountData getAccountData() {
        return accountData;
    }

    private EditAccountResponse() { }

    public static EditAccountResponse fromJSON(String input) {
        Gson gson = new Gson();
        return gson.fromJson(input, EditAccountResponse.class);
    }
}
