/*
 * Parses a cancel-account reply; unlike AddAccountResponse it extends BaseResponse and adds no
 * fields, so only those status fields are read.
 */
package net.mirarel.connectnetwork.rest.response.autopay;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class CancelAccountResponse extends BaseResponse {

    private CancelAccountResponse() { }

    public static CancelAccountResponse fromJSON(String input) {
        Gson gson = new Gson();
        return gson.fromJson(input, CancelAccountResponse.class);
    }
}
