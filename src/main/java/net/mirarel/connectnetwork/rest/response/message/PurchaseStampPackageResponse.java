/*
 * Parses the reply to buying a stamp package. Each fromJSON call builds a new Gson and yields only
 * the BaseResponse fields.
 */
package net.mirarel.connectnetwork.rest.response.message;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class PurchaseStampPackageResponse extends BaseResponse{
    private PurchaseStampPackageResponse(){}

    public static PurchaseStampPackageResponse fromJSON(String jsonString) {
        return new Gson().fromJson(jsonString, PurchaseStampPackageResponse.class);
    }
}
