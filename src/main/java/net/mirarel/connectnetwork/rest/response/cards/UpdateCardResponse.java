/*
 * Parses an update-card reply; no fields are added, so only the BaseResponse status fields come
 * from the JSON.
 */
package net.mirarel.connectnetwork.rest.response.cards;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class UpdateCardResponse extends BaseResponse {

    private UpdateCardResponse() { }

    public static UpdateCardResponse fromJSON(String response) {
        Gson gson = new Gson();
        return gson.fromJson(response, UpdateCardResponse.class);
    }
}
