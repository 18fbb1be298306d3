/*
 * Parses a remove-member reply; it declares nothing, so only BaseResponse's fields are filled.
 */
package net.mirarel.connectnetwork.rest.response.corrections;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class RemoveMemberResponse extends BaseResponse {
    public static RemoveMemberResponse fromJSON(String input) {
        Gson gson = new Gson();
        return gson.fromJson(input, RemoveMemberResponse.class);
    }
}
