package net.mirarel.connectnetwork.rest.response.autopay;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.data.AutopayAccountData;

public class EditAccountResponse extends BaseAccountResponse {
    /**
     * Shadows the inherited field; transient so Gson fills only the
     * BaseAccountResponse copy, which the override below returns.
     */
    private transient AutopayAccountData accountData;

    @Override
    public AutopayAccountData getAccountData() {
        return super.getAccountData();
    }

    private EditAccountResponse() { }

    public static EditAccountResponse fromJSON(String input) {
        Gson gson = new Gson();
        return gson.fromJson(input, EditAccountResponse.class);
    }
}
