/*
 * Parses a login reply into the account record, session id and facility list, each taken from the
 * JSON key of the same name.
 */
package net.mirarel.connectnetwork.rest.response.account;

import com.google.gson.Gson;

import java.util.List;

import net.mirarel.connectnetwork.data.AccountData;
import net.mirarel.connectnetwork.data.FacilityData;
import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class LoginResponse extends BaseResponse {
    private AccountData account;
    private String sessionId;
    private List<FacilityData> facilities;

    private LoginResponse() { }

    public String getSessionId() {
        return sessionId;
    }

    public AccountData getAccount() {
        return account;
    }

    public List<FacilityData> getFacilities() {
        return facilities;
    }

    /**
     * Gson fills the fields reflectively, so the private constructor does not block it; any
     * missing key leaves its field null.
     */
    public static LoginResponse fromJSON(String input) {
        Gson gson = new Gson();
        return gson.fromJson(input, LoginResponse.class);
    }
}
