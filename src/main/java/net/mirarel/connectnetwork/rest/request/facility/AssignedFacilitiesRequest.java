/*
 * Request for the "/GetFacilities?" endpoint with no settable data; its all flag stays false
 * because nothing assigns it.
 */
package net.mirarel.connectnetwork.rest.request.facility;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class AssignedFacilitiesRequest extends BaseRequest {

    private boolean all = false;

    public AssignedFacilitiesRequest() {}

    @Override
    public String getEndpoint() {
        return "/GetFacilities?";
    }
}
