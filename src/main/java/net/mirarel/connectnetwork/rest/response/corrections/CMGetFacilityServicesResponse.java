/*
 * Parses facility-service records from the "facilities" key; unlike most responses here it has a
 * public default constructor and a setter, so callers can build or replace the list.
 */
package net.mirarel.connectnetwork.rest.response.corrections;

import com.google.gson.Gson;

import java.util.List;

import net.mirarel.connectnetwork.data.FacilityServiceData;
import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class CMGetFacilityServicesResponse extends BaseResponse {

    private List<FacilityServiceData> facilities;

    public List<FacilityServiceData> getFacilities() {
        return facilities;
    }

    /**
     * Stores the given list reference without copying.
     */
    public void setFacilities(List<FacilityServiceData> facilities) {
        this.facilities = facilities;
    }

    public static CMGetFacilityServicesResponse fromJSON(String input) {
        Gson gson = new Gson();
        return gson.fromJson(input, CMGetFacilityServicesResponse.class);
    }
}
