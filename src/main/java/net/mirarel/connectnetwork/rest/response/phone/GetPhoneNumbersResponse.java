/*
 * Holds the phone list and auto-reload settings from a JSON success response. Gson fills the
 * private fields by matching JSON names, so the private no-argument constructor is enough. The two
 * auto-reload strings are kept raw and are combined only when getAutoReloadParameters is called.
 */
package net.mirarel.connectnetwork.rest.response.phone;

import com.google.gson.Gson;

import java.util.List;

import net.mirarel.connectnetwork.data.AutoReloadParameterData;
import net.mirarel.connectnetwork.data.PhoneData;
import net.mirarel.connectnetwork.rest.response.BaseResponse;

/**
 * Model class for Get Phone Numbers Response
 *
 *
 */
public class GetPhoneNumbersResponse extends BaseResponse {
    /**
     * Stays null when the JSON has no phones field, and getPhones then returns null.
     */
    private List<PhoneData> phones;
    private String autoReloadAmounts;
    private String minAutoReloadAmount;

    public List<PhoneData> getPhones() {
        return phones;
    }

    private GetPhoneNumbersResponse() {
    }

    /**
     * Builds a new AutoReloadParameterData on every call from the raw strings; either string is
     * null if its field was absent.
     */
    public AutoReloadParameterData getAutoReloadParameters() {
        return new AutoReloadParameterData(this.autoReloadAmounts, this.minAutoReloadAmount);
    }
    /**
     * Interprets a JSON Successful String Response into a GetPhoneNumbersResponse
     *
     * @param JSONString
     * @return GetPhoneNumbersResponse object
     */
    public static GetPhoneNumbersResponse fromJSON(String JSONString) {
        Gson gson = new Gson();
        return gson.fromJson(JSONString, GetPhoneNumbersResponse.class);
    }

}
