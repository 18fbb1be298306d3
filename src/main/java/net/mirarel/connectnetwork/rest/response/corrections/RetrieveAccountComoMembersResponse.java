/*
 * Parses member records from the "members" JSON key, plus the inherited status fields.
 */
package net.mirarel.connectnetwork.rest.response.corrections;

import com.google.gson.Gson;

import java.util.List;

import net.mirarel.connectnetwork.data.MemberData;
import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class RetrieveAccountComoMembersResponse extends BaseResponse {
    private List<MemberData> members;

    /**
     * The getter name differs from the field name, and Gson matches the JSON key against the field
     * name; returns null if the key is absent.
     */
    public List<MemberData> getMemberDataList() {
        return members;
    }

    public static RetrieveAccountComoMembersResponse fromJSON(String input) {
        Gson gson = new Gson();
        return gson.fromJson(input, RetrieveAccountComoMembersResponse.class);
    }
}
