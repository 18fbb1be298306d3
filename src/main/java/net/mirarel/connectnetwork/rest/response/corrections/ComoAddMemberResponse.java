/*
 * Parses an add-member reply; it has no fields of its own, so only BaseResponse's status fields
 * are read from the JSON.
 */
package net.mirarel.connectnetwork.rest.response.corrections;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class ComoAddMemberResponse extends BaseResponse {
    private ComoAddMemberResponse() { }

    public static ComoAddMemberResponse fromJSON(String input) {
        Gson gson = new Gson();
        return gson.fromJson(input, ComoAddMemberResponse.class);
    }
}
