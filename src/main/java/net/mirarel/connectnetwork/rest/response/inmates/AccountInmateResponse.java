/*
 * Parses a reply that lists inmates. fromJSON lets Gson fill inmates by key name, and getInmates
 * hands back that same list, or null when the key is absent. There is no setter, so the list is
 * set only by parsing.
 */
package net.mirarel.connectnetwork.rest.response.inmates;

import com.google.gson.Gson;

import java.util.List;

import net.mirarel.connectnetwork.data.InmateData;
import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class AccountInmateResponse extends BaseResponse {
    private List<InmateData> inmates;

    public List<InmateData> getInmates() {
        return inmates;
    }

    private AccountInmateResponse() { }

    public static AccountInmateResponse fromJSON(String jsonString) {
        return new Gson().fromJson(jsonString, AccountInmateResponse.class);
    }

}
