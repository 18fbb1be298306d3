/*
 * Holds the return code and message shared by response types; Gson fills them from JSON through
 * fromJSON, and they are read through getters because there are no setters.
 */
package net.mirarel.connectnetwork.rest.response;

import com.google.gson.Gson;

import java.io.Serializable;

public class BaseResponse implements Serializable {

    private int returnCode;

    private String returnMessage;

    // region: Instantiation
    protected BaseResponse() {

    }

    /**
     * Gson returns null for a null or empty json string, and a JSON object without returnCode
     * leaves the code at 0.
     */
    public static BaseResponse fromJSON(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, BaseResponse.class);
    }
    // endregion

    // region: Getters
    public int getReturnCode() { return returnCode; }

    public String getReturnMessage() { return returnMessage; }
    // endregion
}
