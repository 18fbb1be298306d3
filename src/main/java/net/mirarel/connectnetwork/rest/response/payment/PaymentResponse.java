package net.mirarel.connectnetwork.rest.response.payment;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

/**
 * Model class for Payment Response
 * 
 * 
 */
public class PaymentResponse extends BaseResponse {
	/**
	 * Private so instances come only from fromJSON; Gson still builds the object through this
	 * no-argument constructor.
	 */
	private PaymentResponse() {
	}

	/**
	 * Interprets a JSON Successful String Response into a PaymentResponse
	 * 
	 * @param JSONString
	 * @return PaymentResponse object
	 */
	public static PaymentResponse fromJSON(String JSONString) {
		Gson gson = new Gson();
		return gson.fromJson(JSONString, PaymentResponse.class);
	}
}
