package net.mirarel.connectnetwork.rest.response.phone;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

/**
 * Represents the Unique Phone Number Response
 */
public class UniquePhoneNumberResponse extends BaseResponse {
	private UniquePhoneNumberResponse() {
	}

	/**
	 * Interprets a JSON Successful String Response into a UniquePhoneNumberResponse
	 * 
	 * @param JSONString
	 * @return UniquePhoneNumberResponse object
	 */
	public static UniquePhoneNumberResponse fromJSON(String JSONString) {
		Gson gson = new Gson();
		// Only the fields declared on BaseResponse are read; any other keys in the JSON are
		// ignored.
		return gson.fromJson(JSONString, UniquePhoneNumberResponse.class);
	}

}
