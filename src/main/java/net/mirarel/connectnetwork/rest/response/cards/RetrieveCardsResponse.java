/*
 * Parses the stored credit cards from the "storedCreditCards" JSON key into a list, plus inherited
 * status fields.
 */
package net.mirarel.connectnetwork.rest.response.cards;

import com.google.gson.Gson;

import java.util.List;

import net.mirarel.connectnetwork.data.CreditCardData;
import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class RetrieveCardsResponse extends BaseResponse {

    private List<CreditCardData> storedCreditCards;

    private RetrieveCardsResponse() { }

    /**
     * Returns the parsed list directly, not a copy; null if the key was absent.
     */
    public List<CreditCardData> getStoredCreditCards() {
        return storedCreditCards;
    }

    public static RetrieveCardsResponse fromJSON(String response) {
        Gson gson = new Gson();
        return gson.fromJson(response, RetrieveCardsResponse.class);
    }
}
