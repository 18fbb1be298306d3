/*
 * Parses a reply carrying message headers. Gson fills headers from the matching key, and
 * getHeaders returns that list directly, or null when the key is absent.
 */
package net.mirarel.connectnetwork.rest.response.message;

import com.google.gson.Gson;

import java.util.List;

import net.mirarel.connectnetwork.data.HeaderData;
import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class GetHeadersResponse extends BaseResponse{
    private List<HeaderData> headers;

    public List<HeaderData> getHeaders() {
        return headers;
    }

    private GetHeadersResponse(){}

    public static GetHeadersResponse fromJSON(String jsonString) {
        return new Gson().fromJson(jsonString, GetHeadersResponse.class);
    }

}
