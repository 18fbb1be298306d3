package net.mirarel.connectnetwork.rest.response.roundup;

import com.google.gson.Gson;

import java.util.List;

import net.mirarel.connectnetwork.data.RoundUpData;
import net.mirarel.connectnetwork.rest.response.BaseResponse;

/**
 * Model class for RoundUpResponse
 * 
 * 
 */
public class RoundUpResponse extends BaseResponse {
	private String code;

	public String getCode() {
		return code;
	}

	/**
	 * Package-private but still filled by Gson, which reads non-transient fields regardless of
	 * access. Null if the key is missing.
	 */
	List<RoundUpData> roundupDataList;

	public List<RoundUpData> getRoundupDataList() {
		return roundupDataList;
	}

	private RoundUpResponse() {
	}

	/**
	 * Interprets a JSON Successful String Response into an RoundUpResponse
	 *
	 * @param JSONString
	 * @return RoundUpResponse object
	 */
	public static RoundUpResponse fromJSON(String JSONString) {
		Gson gson = new Gson();
		return gson.fromJson(JSONString, RoundUpResponse.class);
	}
}
