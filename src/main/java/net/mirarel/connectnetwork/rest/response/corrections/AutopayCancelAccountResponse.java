/*
 * Parses an autopay cancel-account reply; it declares no fields, so only the status fields
 * inherited from BaseResponse are filled.
 */
package net.mirarel.connectnetwork.rest.response.corrections;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class AutopayCancelAccountResponse extends BaseResponse {

    private AutopayCancelAccountResponse() { }

    public static AutopayCancelAccountResponse fromJSON(String input) {
        Gson gson = new Gson();
        return gson.fromJson(input, AutopayCancelAccountResponse.class);
    }
}
