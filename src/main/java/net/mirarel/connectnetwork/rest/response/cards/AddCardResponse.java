/*
 * Parses an add-card reply that returns a gtlBillingId string alongside the inherited status
 * fields.
 */
package net.mirarel.connectnetwork.rest.response.cards;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class AddCardResponse extends BaseResponse {

    @SuppressWarnings("unused")
    private String gtlBillingId;

    private AddCardResponse() { }

    public String getGtlBillingId() {
        return gtlBillingId;
    }

    public static AddCardResponse fromJSON(String response) {
        Gson gson = new Gson();
        return gson.fromJson(response, AddCardResponse.class);
    }
}
