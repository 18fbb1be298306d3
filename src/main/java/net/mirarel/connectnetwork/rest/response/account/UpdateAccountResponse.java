/*
 * Parses an update-account reply; it declares no fields of its own, so only BaseResponse's status
 * fields are filled.
 */
package net.mirarel.connectnetwork.rest.response.account;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class UpdateAccountResponse extends BaseResponse {

    private UpdateAccountResponse() { }

    public static UpdateAccountResponse fromJSON(String response) {
        Gson gson = new Gson();
        return gson.fromJson(response, UpdateAccountResponse.class);
    }
}
