package net.mirarel.connectnetwork.rest.response.wir;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.data.WirResponseContentData;
import net.mirarel.connectnetwork.rest.response.BaseResponse;

/**
 * Model class for Wir Order Response
 *
 *
 */
public class WirOrderResponse extends BaseResponse {
    /**
     * Null when the key is absent.
     */
    private String code;

    public String getCode() {
        return code;
    }

    /**
     * Read as a nested object, so the JSON must hold it under the key content with names matching
     * WirResponseContentData's fields.
     */
    private WirResponseContentData content;

    public WirResponseContentData getContent() {
        return content;
    }

    private WirOrderResponse() {
    }

    /**
     * Interprets a JSON Successful String Response into a WirOrderResponse
     *
     * @param JSONString
     * @return WirOrderResponse object
     */
    public static WirOrderResponse fromJSON(String JSONString) {
        Gson gson = new Gson();
        return gson.fromJson(JSONString, WirOrderResponse.class);
    }
}
