/*
 * Parses member-service records from the "services" key, plus inherited status fields.
 */
package net.mirarel.connectnetwork.rest.response.corrections;

import com.google.gson.Gson;

import java.util.List;

import net.mirarel.connectnetwork.data.MemberServiceData;
import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class CMGetMemberServicesResponse extends BaseResponse {
    private List<MemberServiceData> services;
    
    public static CMGetMemberServicesResponse fromJSON(String input) {
        Gson gson = new Gson();
        return gson.fromJson(input, CMGetMemberServicesResponse.class);
    }

    /**
     * Returns the parsed list directly, not a copy; null when the JSON omitted "services".
     */
    public List<MemberServiceData> getServices() {
        return services;
    }
}
