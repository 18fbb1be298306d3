/*
 * Parses an autopay add-account reply; unlike the autopay package's AddAccountResponse it extends
 * BaseResponse and adds no fields.
 */
package net.mirarel.connectnetwork.rest.response.corrections;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class AutopayAddAccountResponse extends BaseResponse {

    private AutopayAddAccountResponse() { }

    public static AutopayAddAccountResponse fromJSON(String input) {
        Gson gson = new Gson();
        return gson.fromJson(input, AutopayAddAccountResponse.class);
    }
}
