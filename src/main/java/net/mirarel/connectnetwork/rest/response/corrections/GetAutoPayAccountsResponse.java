/*
 * Parses comoMembers and legacyMembers lists with a Gson that uses a custom AccountAutopayData
 * deserializer; the getters hand out copies, while the setters keep the given list.
 */
package net.mirarel.connectnetwork.rest.response.corrections;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import net.mirarel.connectnetwork.data.AccountAutopayData;
import net.mirarel.connectnetwork.data.AutopayMemberData;
import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class GetAutoPayAccountsResponse extends BaseResponse {
    private List<AutopayMemberData> comoMembers;
    private List<AutopayMemberData> legacyMembers;

    /**
     * Returns a copy, so caller edits do not reach this object; copying throws
     * NullPointerException if the key was absent and the field is null.
     */
    public List<AutopayMemberData> getComoMembers() {
        return new ArrayList<>(comoMembers);
    }

    public void setComoMembers(List<AutopayMemberData> comoMembers) {
        this.comoMembers = comoMembers;
    }

    public List<AutopayMemberData> getLegacyMembers() {
        return new ArrayList<>(legacyMembers);
    }

    public void setLegacyMembers(List<AutopayMemberData> legacyMembers) {
        this.legacyMembers = legacyMembers;
    }

    public static GetAutoPayAccountsResponse fromJSON(String input) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // The adapter applies wherever AccountAutopayData occurs in the parsed object graph.
        gsonBuilder.registerTypeAdapter(AccountAutopayData.class, new AccountAutopayData.Deserializer());
        Gson gson = gsonBuilder.create();
        return gson.fromJson(input, GetAutoPayAccountsResponse.class);
    }
}
