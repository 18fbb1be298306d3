/*
 * Asks /GetFacilities for the full facility list, always sending the three flags set to true under
 * the JSON names given by their annotations.
 */
package net.mirarel.connectnetwork.rest.request.facility;

import com.google.gson.annotations.SerializedName;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class FacilityRequest extends BaseRequest {

    @SerializedName("all")
    private final boolean ALL = true;

    @SerializedName("loadCorrectionsFacilityServices")
    private final boolean LOAD_CORRECTIONS_FACILITY_SERVICES = true;

    @SerializedName("includeSublocations")
    private final boolean INCLUDE_SUBLOCATIONS = true;

    @Override
    public String getEndpoint() {
        return "/GetFacilities";
    }

    @Override
    public long getMaxCacheLife() {
        // 5 × DAY = 5 × 86,400,000 = 432,000,000 ms, so the list is reused for five days.
        return 5L * DAY;
    }
}
