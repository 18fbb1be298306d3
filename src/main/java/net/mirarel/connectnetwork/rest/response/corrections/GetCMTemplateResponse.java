/*
 * Parses one FacilityServiceTemplate object from the "facilityServiceTemplate" key, plus inherited
 * status fields.
 */
package net.mirarel.connectnetwork.rest.response.corrections;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.data.FacilityServiceTemplate;
import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class GetCMTemplateResponse extends BaseResponse {
    private FacilityServiceTemplate facilityServiceTemplate;

    private GetCMTemplateResponse() { }

    /**
     * Null when the key is absent; otherwise Gson has built the nested object from its own fields.
     */
    public FacilityServiceTemplate getFacilityServiceTemplate() {
        return facilityServiceTemplate;
    }

    public static GetCMTemplateResponse fromJSON(String input) {
        Gson gson = new Gson();
        return gson.fromJson(input, GetCMTemplateResponse.class);
    }
}
