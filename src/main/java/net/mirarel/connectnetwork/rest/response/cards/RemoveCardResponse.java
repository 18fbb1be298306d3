/*
 * Parses a remove-card reply; it has no fields of its own, so only BaseResponse's status fields
 * are read.
 */
package net.mirarel.connectnetwork.rest.response.cards;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class RemoveCardResponse extends BaseResponse {

    private RemoveCardResponse() { }

    public static RemoveCardResponse fromJSON(String input) {
        Gson gson = new Gson();
        return gson.fromJson(input, RemoveCardResponse.class);
    }
}
