/*
 * Parses a reply carrying the autopay terms of service as one string, plus the inherited status
 * fields.
 */
package net.mirarel.connectnetwork.rest.response.autopay;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class GetAutopayTermsResponse extends BaseResponse{
    /**
     * Null if the JSON omits the key.
     */
    private String termsOfService;

    private GetAutopayTermsResponse() { }

    public String getTermsOfService() {
        return termsOfService;
    }

    public static GetAutopayTermsResponse fromJSON(String input) {
        Gson gson = new Gson();
        return gson.fromJson(input, GetAutopayTermsResponse.class);
    }
}
