/*
 * Turns the JSON reply to a transaction status update into an object. Gson fills
 * statusUpdateResult from the matching key and leaves it null when that key is missing.
 */
package net.mirarel.connectnetwork.rest.response.corrections;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.data.StatusUpdateResultData;
import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class UpdateTransactionResponse extends BaseResponse {

    private StatusUpdateResultData statusUpdateResult;
    
    /**
     * The constructor is private, so callers get instances through fromJSON, while Gson reaches
     * this constructor by reflection.
     */
    private UpdateTransactionResponse(){}

    public StatusUpdateResultData getStatusUpdateResult() {
        return statusUpdateResult;
    }

    public void setStatusUpdateResult(StatusUpdateResultData statusUpdateResult) {
        this.statusUpdateResult = statusUpdateResult;
    }

    public static UpdateTransactionResponse fromJSON(String jsonString) {
        return new Gson().fromJson(jsonString, UpdateTransactionResponse.class);
    }
}
