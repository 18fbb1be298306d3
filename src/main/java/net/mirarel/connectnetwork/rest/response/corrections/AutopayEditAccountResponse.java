/*
 * Parses an autopay edit-account reply into BaseResponse's status fields only; its factory is
 * named fromJson, not fromJSON.
 */
package net.mirarel.connectnetwork.rest.response.corrections;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class AutopayEditAccountResponse extends BaseResponse {

    private AutopayEditAccountResponse() { }

    public static AutopayEditAccountResponse fromJson(String input) {
        Gson gson = new Gson();
        return gson.fromJson(input, AutopayEditAccountResponse.class);
    }
}
