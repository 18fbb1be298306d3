/*
 * Adds a public list of facilities to the inherited return code and message, and parses all three
 * from JSON through its own static fromJSON, which hides the base one.
 */
package net.mirarel.connectnetwork.rest.response.facility;

import com.google.gson.Gson;

import java.util.List;

import net.mirarel.connectnetwork.data.FacilityData;
import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class FacilityResponse extends BaseResponse {

    /**
     * Stays null when the JSON has no facilities member.
     */
    public List<FacilityData> facilities;

    // region: Instantiation
    private FacilityResponse() {

    }

    public static FacilityResponse fromJSON(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, FacilityResponse.class);
    }
    // endregion
}
