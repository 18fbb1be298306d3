/*
 * Parses a reply listing stamp balances. Gson fills balances from the key of the same name, and
 * getBalances returns that list directly, or null when the key is missing.
 */
package net.mirarel.connectnetwork.rest.response.message;

import com.google.gson.Gson;

import java.util.List;

import net.mirarel.connectnetwork.data.StampBalanceData;
import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class GetStampBalanceResponse extends BaseResponse{
    private List<StampBalanceData> balances;

    public List<StampBalanceData> getBalances() {
        return balances;
    }

    private GetStampBalanceResponse(){}

    public static GetStampBalanceResponse fromJSON(String jsonString) {
        return new Gson().fromJson(jsonString, GetStampBalanceResponse.class);
    }
}
