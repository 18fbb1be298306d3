/*
 * Request type whose only addition to BaseRequest is the /CheckAccountDob path; it carries no
 * fields of its own.
 */
package net.mirarel.connectnetwork.rest.request.account;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class DOBRequest extends BaseRequest {

    @Override
    public String getEndpoint() {
        return "/CheckAccountDob";
    }
    
}
