/*
 * Request for "/Messaging/AddContact" with an inmate id and a site id; it lists three cached keys
 * to drop: contacts, facilities and stamp balance.
 */
package net.mirarel.connectnetwork.rest.request.message;

import net.mirarel.connectnetwork.rest.request.BaseRequest;
import net.mirarel.connectnetwork.rest.request.facility.FacilityRequest;

public class AddContactRequest extends BaseRequest {

    private String inmateId;

    private long offenderConnectSiteId;

    @Override
    public String[] getInvalidatedRequests(){
        // Each key is built per class, so the same three keys come back whatever inmate or site
        // this request carries.
        return new String[]{ getDefaultCacheKey(GetContactsRequest.class),
                getDefaultCacheKey(FacilityRequest.class),
                getDefaultCacheKey(GetStampBalanceRequest.class)};
    }

    public void setOffenderConnectSiteId(long offenderConnectSiteId) {
        this.offenderConnectSiteId = offenderConnectSiteId;
    }

    public void setInmateId(String inmateId) {
        this.inmateId = inmateId;
    }

    @Override
    public String getEndpoint() {
        return "/Messaging/AddContact";
    }
}
