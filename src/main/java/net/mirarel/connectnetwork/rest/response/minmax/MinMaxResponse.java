package net.mirarel.connectnetwork.rest.response.minmax;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.data.MinMaxData;
import net.mirarel.connectnetwork.rest.response.BaseResponse;

/**
 * Model class for Min and Max response
 * 
 * 
 */
public class MinMaxResponse extends BaseResponse {
	/**
	 * Field names must match the JSON keys; an absent key leaves the value at 0.
	 */
	private float maxDeposit;
	private float minDeposit;
	public MinMaxData getMinMaxData() {
		// The argument order is minimum first, then maximum.
		return new MinMaxData(this.minDeposit, this.maxDeposit);
	}

	private MinMaxResponse() {
	}

	/**
	 * Interprets a JSON Successful String Response into a MinMaxResponse
	 * 
	 * @param JSONString
	 * @return MinMaxResponse object
	 */
	public static MinMaxResponse fromJSON(String JSONString) {
		Gson gson = new Gson();
		return gson.fromJson(JSONString, MinMaxResponse.class);
	}
}
