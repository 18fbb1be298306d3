/*
 * Parses the reply to removing a facility into an object holding nothing beyond the fields that
 * BaseResponse declares.
 */
package net.mirarel.connectnetwork.rest.response.facility;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class RemoveFacilityResponse extends BaseResponse {

    private RemoveFacilityResponse() { }

    public static RemoveFacilityResponse fromJSON(String jsonString) {
        return new Gson().fromJson(jsonString, RemoveFacilityResponse.class);
    }
}
