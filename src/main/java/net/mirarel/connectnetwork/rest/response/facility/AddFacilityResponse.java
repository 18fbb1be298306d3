/*
 * Parses the reply to adding a facility. No fields are added here, so the result holds only what
 * BaseResponse declares.
 */
package net.mirarel.connectnetwork.rest.response.facility;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class AddFacilityResponse extends BaseResponse {
    private AddFacilityResponse () { }

    public static AddFacilityResponse fromJSON(String jsonString) {
        return new Gson().fromJson(jsonString, AddFacilityResponse.class);
    }
}
