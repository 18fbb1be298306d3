/*
 * Parses disclaimer entries from the "facilityServiceDisclaimers" key; only fromJSON can create an
 * instance from outside, since the constructor is private and Gson reaches it reflectively.
 */
package net.mirarel.connectnetwork.rest.response.corrections;

import com.google.gson.Gson;

import java.util.List;

import net.mirarel.connectnetwork.data.FacilityServiceDisclaimers;
import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class FacilityServiceDisclaimersResponse extends BaseResponse {
    private List<FacilityServiceDisclaimers> facilityServiceDisclaimers;

    private FacilityServiceDisclaimersResponse() { }


    /**
     * Returns the list itself, not a copy; null when the key is missing.
     */
    public List<FacilityServiceDisclaimers> getFacilityServiceDisclaimers() {
        return facilityServiceDisclaimers;
    }

    public static FacilityServiceDisclaimersResponse fromJSON(String input) {
        Gson gson = new Gson();
        return gson.fromJson(input, FacilityServiceDisclaimersResponse.class);
    }
}
