/*
 * Parses round-up records from the "roundupDataList" key into a list, plus the inherited status
 * fields.
 */
package net.mirarel.connectnetwork.rest.response.corrections;

import com.google.gson.Gson;

import java.util.List;

import net.mirarel.connectnetwork.data.RoundUpData;
import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class ComoRoundUpResponse extends BaseResponse {
    private List<RoundUpData> roundupDataList;

    private ComoRoundUpResponse() {}

    /**
     * Returns the stored list itself; null if the key was absent.
     */
    public List<RoundUpData> getRoundupDataList() {
        return roundupDataList;
    }

    public static ComoRoundUpResponse fromJSON(String input) {
        Gson gson = new Gson();
        return gson.fromJson(input, ComoRoundUpResponse.class);
    }
}
