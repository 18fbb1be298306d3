/*
 * Parses an inmate status reply into one status string with Gson. The three constants are the
 * values callers can compare getStatus against. The parser does not check the value, so any other
 * string, or null when the field is missing, is passed through unchanged.
 */
package net.mirarel.connectnetwork.rest.response.request2call;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class GetInmateStatusResponse extends BaseResponse {
    public static final String ONLINE = "online";
    public static final String AWAY = "away";
    public static final String UNKNOWN = "unknown";

    private String status;

    public String getStatus() {
        return this.status;
    }

    private GetInmateStatusResponse() {
    }

    /**
     * Interprets a JSON Successful String Response into a GetInmateStatusResponse
     *
     * @param JSONString
     * @return GetInmateStatusResponse object
     */
    public static GetInmateStatusResponse fromJSON(String JSONString) {
        Gson gson = new Gson();
        return gson.fromJson(JSONString, GetInmateStatusResponse.class);

    }
}
