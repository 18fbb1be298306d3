/*
 * Request for "/Messaging/GetMessagePrice" holding a site id and an int message length.
 */
package net.mirarel.connectnetwork.rest.request.message;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class GetMessagePriceRequest extends BaseRequest {
    private int messageLength;

    private long offenderConnectSiteId;

    public GetMessagePriceRequest(){

    }

    /**
     * The arguments come site id first, then length, the reverse of the field order; if both
     * values are ints, swapping them still compiles because an int widens to long.
     */
    public GetMessagePriceRequest(long offenderConnectSiteId, int messageLength){
        this.messageLength = messageLength;
        this.offenderConnectSiteId = offenderConnectSiteId;
    }

    public void setMessageLength(int messageLength) {
        this.messageLength = messageLength;
    }

    public void setOffenderConnectSiteId(long offenderConnectSiteId) {
        this.offenderConnectSiteId = offenderConnectSiteId;
    }

    @Override
    public String getEndpoint() {
        return "/Messaging/GetMessagePrice";
    }
}
