/*
 * Request for "/AddInmate" carrying a booking number and a site id; it names the
 * GetAccountInmatesRequest cache key as invalidated.
 */
package net.mirarel.connectnetwork.rest.request.inmates;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class AddInmateRequest extends BaseRequest {

    private String bookingNumber;

    private long offenderConnectSiteId;

    @Override
    public String[] getInvalidatedRequests() {
        // Only the account inmate list key is listed; the facility list key is not, unlike in the
        // facility add and remove requests.
        return new String[]{ getDefaultCacheKey(GetAccountInmatesRequest.class) };
    }

    public void setOffenderConnectSiteId(long offenderConnectSiteId) {
        this.offenderConnectSiteId = offenderConnectSiteId;
    }

    public void setBookingNumber(String bookingNumber) {
        this.bookingNumber = bookingNumber;
    }

    @Override
    public String getEndpoint() {
        return "/AddInmate";
    }
}
