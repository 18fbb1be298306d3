/*
 * Parses a reply carrying inmates. Gson fills the inmates list from the matching JSON key, and
 * getInmates returns that list itself, which is null when the key is missing. No setter exists, so
 * the value comes only from parsing.
 */
package net.mirarel.connectnetwork.rest.response.inmates;

import com.google.gson.Gson;

import java.util.List;

import net.mirarel.connectnetwork.data.InmateData;
import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class RetrieveInmatesResponse extends BaseResponse {
    private List<InmateData> inmates;

    public List<InmateData> getInmates() {
        return inmates;
    }

    private RetrieveInmatesResponse() { }

    public static RetrieveInmatesResponse fromJSON(String jsonString) {
        return new Gson().fromJson(jsonString, RetrieveInmatesResponse.class);
    }
}
