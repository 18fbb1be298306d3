/*
 * Parses the reply to removing an inmate. Each fromJSON call builds a new Gson and yields only the
 * BaseResponse fields.
 */
package net.mirarel.connectnetwork.rest.response.inmates;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class RemoveInmateResponse extends BaseResponse {
    private RemoveInmateResponse() { }

    public static RemoveInmateResponse fromJSON(String jsonString) {
        return new Gson().fromJson(jsonString, RemoveInmateResponse.class);
    }

}
