/*
 * Holds the site id, phone number and inmate id for a request-to-call, each set through its own
 * setter, and reports "/RequestToCall" as its endpoint through the overridden getEndpoint.
 */
package net.mirarel.connectnetwork.rest.request.request2call;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class InmateR2CRequest extends BaseRequest {

    /**
     * A primitive long, so it stays 0 until the setter is called.
     */
    private long offenderConnectSiteId;

    private String phoneNumber;

    private String inmateId;

    public void setOffenderConnectSiteId(long offenderConnectSiteId) {
        this.offenderConnectSiteId = offenderConnectSiteId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setInmateId(String inmateId) {
        this.inmateId = inmateId;
    }

    @Override
    public String getEndpoint() {
        return "/RequestToCall";
    }
}
