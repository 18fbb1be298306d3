/*
 * Parses a change-password reply; it adds no fields, so only what BaseResponse declares is read
 * from the JSON.
 */
package net.mirarel.connectnetwork.rest.response.account;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class ChangePasswordResponse extends BaseResponse {
    private ChangePasswordResponse() { }

    public static ChangePasswordResponse fromJSON(String input) {
        Gson gson = new Gson();
        return gson.fromJson(input, ChangePasswordResponse.class);
    }
}
