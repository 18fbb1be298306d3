/*
 * Request for "/GetAccountInmates" with no fields and no cache life or invalidated-key overrides
 * of its own.
 */
package net.mirarel.connectnetwork.rest.request.inmates;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class AccountInmateRequest  extends BaseRequest {

    public AccountInmateRequest(){}

    @Override
    public String getEndpoint() {
        return "/GetAccountInmates";
    }
}
