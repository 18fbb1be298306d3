/*
 * Parses a reply carrying the terms of service text. getTermsOfService returns that string as
 * parsed, or null when the JSON lacks the termsOfService key.
 */
package net.mirarel.connectnetwork.rest.response.message;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class TermsOfServiceResponse extends BaseResponse{
    private String termsOfService;

    public String getTermsOfService() {
        return termsOfService;
    }

    private TermsOfServiceResponse() { }

    public static TermsOfServiceResponse fromJSON(String jsonString) {
        return new Gson().fromJson(jsonString, TermsOfServiceResponse.class);
    }

}
