package net.mirarel.connectnetwork.rest.response.phone;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

/**
 * Represents the Add Phone Response for an Inmate to be called
 *
 */
public class AddPhoneResponse extends BaseResponse {
	private AddPhoneResponse() {
	}

	/**
	 * Interprets a JSON Successful String Response into a AddPhoneResponse
	 * 
	 * @param JSONString
	 * @return AddPhoneResponse object
	 */
	public static AddPhoneResponse fromJSON(String JSONString) {
		// Malformed JSON throws JsonSyntaxException, and a null input returns null, so callers
		// must check before use.
		Gson gson = new Gson();
		return gson.fromJson(JSONString, AddPhoneResponse.class);
	}

}
