/*
 * Parses an add-account reply into BaseAccountResponse's return code, message and autopay account
 * fields.
 */
package net.mirarel.connectnetwork.rest.response.autopay;

import com.google.gson.Gson;

public class AddAccountResponse extends BaseAccountResponse {

    private AddAccountResponse() { }

    public static AddAccountResponse fromJSON(String input) {
        Gson gson = new Gson();
        return gson.fromJson(input, AddAccountResponse.class);
    }
}
