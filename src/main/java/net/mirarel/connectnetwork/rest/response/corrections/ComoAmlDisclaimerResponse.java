/*
 * Holds the disclaimer text parsed from a JSON string.
 */
package net.mirarel.connectnetwork.rest.response.corrections;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

/**
 * The AML disclaimer text the depositor signs digitally.
 */
public class ComoAmlDisclaimerResponse extends BaseResponse {

    private String disclaimer;

    /**
     * Private, so instances come only from fromJSON, where Gson fills disclaimer by reflection.
     */
    private ComoAmlDisclaimerResponse() { }

    public String getDisclaimer() {
        return disclaimer;
    }

    /**
     * Builds a new Gson on each call. Malformed JSON makes Gson throw, and a missing disclaimer
     * key leaves getDisclaimer returning null.
     */
    public static ComoAmlDisclaimerResponse fromJSON(String input) {
        return new Gson().fromJson(input, ComoAmlDisclaimerResponse.class);
    }
}
