/*
 * Turns the JSON reply to a transaction save into an object. fromJSON hands the whole string to a
 * new Gson instance, which fills validationErrors and saveTransactionResponse from the keys of the
 * same names, along with whatever BaseResponse declares. A key absent from the JSON leaves its
 * field null, and extra keys are ignored.
 */
package net.mirarel.connectnetwork.rest.response.corrections;

import com.google.gson.Gson;

import java.util.ArrayList;

import net.mirarel.connectnetwork.data.SaveTransactionResponseData;
import net.mirarel.connectnetwork.data.ValidationError;
import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class SaveWebMobileTransactionResponse extends BaseResponse {
    private ArrayList<ValidationError> validationErrors;
    private SaveTransactionResponseData saveTransactionResponse;

    public ArrayList<ValidationError> getValidationErrors() {
        return validationErrors;
    }

    public void setValidationErrors(ArrayList<ValidationError> validationErrors) {
        this.validationErrors = validationErrors;
    }

    public SaveTransactionResponseData getSaveTransactionResponse() {
        return saveTransactionResponse;
    }

    public void setSaveTransactionResponse(SaveTransactionResponseData saveTransactionResponse) {
        this.saveTransactionResponse = saveTransactionResponse;
    }

    /**
     * A null or empty jsonString gives back null instead of an object, and malformed JSON makes
     * Gson throw a JsonSyntaxException.
     */
    public static SaveWebMobileTransactionResponse fromJSON(String jsonString) {
        return new Gson().fromJson(jsonString, SaveWebMobileTransactionResponse.class);
    }
}
