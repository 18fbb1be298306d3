/*
 * Request type whose only addition to BaseRequest is the /GetAccountInfo path; it carries no
 * fields of its own.
 */
package net.mirarel.connectnetwork.rest.request.account;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class AccountInfoRequest extends BaseRequest {

    @Override
    public String getEndpoint() {
        return "/GetAccountInfo";
    }
    
}
