/*
 * Parses the reply to saving a draft. Each fromJSON call builds a new Gson and yields only the
 * BaseResponse fields.
 */
package net.mirarel.connectnetwork.rest.response.message;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class SaveDraftResponse extends BaseResponse{
    private SaveDraftResponse(){}

    public static SaveDraftResponse fromJSON(String jsonString) {
        return new Gson().fromJson(jsonString, SaveDraftResponse.class);
    }

}
