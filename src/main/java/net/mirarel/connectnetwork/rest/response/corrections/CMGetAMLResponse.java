/*
 * Parses a list of AMLThresholdData records from the "thresholds" key, plus inherited status
 * fields.
 */
package net.mirarel.connectnetwork.rest.response.corrections;

import com.google.gson.Gson;

import java.util.List;

import net.mirarel.connectnetwork.data.AMLThresholdData;
import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class CMGetAMLResponse extends BaseResponse {

    private List<AMLThresholdData> thresholds;

    /**
     * Returns the list itself, or null if the key was absent.
     */
    public List<AMLThresholdData> getThresholds() {
        return thresholds;
    }

    public static CMGetAMLResponse fromJSON(String input) {
        Gson gson = new Gson();
        return gson.fromJson(input, CMGetAMLResponse.class);
    }

}
