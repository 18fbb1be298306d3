package net.mirarel.connectnetwork.rest.request.corrections;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

/**
 * Corrections Mobile request to generate new transaction id to be used in future calls
 */
public class GetTransactionIdRequest extends BaseRequest {

    /**
     * No fields: the request is defined by its endpoint alone.
     */
    @Override
    public String getEndpoint() {
        return "/Corrections/GetTransactionId";
    }
}
