/*
 * Parses the reply to adding an inmate. Each fromJSON call builds a new Gson and yields only the
 * BaseResponse fields.
 */
package net.mirarel.connectnetwork.rest.response.inmates;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class AddInmateResponse extends BaseResponse {
    private AddInmateResponse(){}

    public static AddInmateResponse fromJSON(String jsonString) {
        return new Gson().fromJson(jsonString, AddInmateResponse.class);
    }
}
