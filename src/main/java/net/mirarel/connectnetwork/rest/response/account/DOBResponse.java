/*
 * Parses a reply with one accountDobExists flag, plus the status fields inherited from
 * BaseResponse.
 */
package net.mirarel.connectnetwork.rest.response.account;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class DOBResponse extends BaseResponse {

    /**
     * Stays false when the key is missing.
     */
    private boolean accountDobExists;

    private DOBResponse() { }

    public boolean doesAccountDobExist() {
        return accountDobExists;
    }

    public static DOBResponse fromJSON(String input) {
        Gson gson = new Gson();
        return gson.fromJson(input, DOBResponse.class);
    }
}
