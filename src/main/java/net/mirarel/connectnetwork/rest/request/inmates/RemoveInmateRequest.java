/*
 * Request for "/DeleteInmate" with a booking number and a site id, matching AddInmateRequest's
 * fields and its single invalidated key.
 */
package net.mirarel.connectnetwork.rest.request.inmates;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class RemoveInmateRequest extends BaseRequest {

    /**
     * The fields start as null and 0, because the class has only the implicit constructor and the
     * two setters.
     */
    private String bookingNumber;

    private long offenderConnectSiteId;

    @Override
    public String[] getInvalidatedRequests(){
        return new String[]{ getDefaultCacheKey(GetAccountInmatesRequest.class) };
    }

    public void setBookingNumber(String bookingNumber) {
        this.bookingNumber = bookingNumber;
    }

    public void setOffenderConnectSiteId(long offenderConnectSiteId) {
        this.offenderConnectSiteId = offenderConnectSiteId;
    }

    @Override
    public String getEndpoint() {
        return "/DeleteInmate";
    }
}
