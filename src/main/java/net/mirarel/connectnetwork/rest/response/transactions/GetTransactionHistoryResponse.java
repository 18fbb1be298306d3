package net.mirarel.connectnetwork.rest.response.transactions;

import com.google.gson.Gson;

import java.util.List;

import net.mirarel.connectnetwork.data.TransactionData;
import net.mirarel.connectnetwork.rest.response.BaseResponse;

/**
 * Model class for Get Transaction History Response
 *
 *
 */
public class GetTransactionHistoryResponse extends BaseResponse {
    /**
     * Keeps the order of the JSON array, since nothing here sorts it. Null, not empty, when the
     * key is absent.
     */
    private List<TransactionData> transactions;

    public List<TransactionData> getTransactions() {
        return transactions;
    }

    private GetTransactionHistoryResponse() {
    }

    /**
     * Interprets a JSON Successful String Response into a GetTransactionHistoryResponse
     *
     * @param JSONString
     * @return GetTransactionHistoryResponse object
     */
    public static GetTransactionHistoryResponse fromJSON(String JSONString) {
        Gson gson = new Gson();
        return gson.fromJson(JSONString, GetTransactionHistoryResponse.class);
    }

}
