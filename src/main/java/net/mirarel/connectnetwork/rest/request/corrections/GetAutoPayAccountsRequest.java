package net.mirarel.connectnetwork.rest.request.corrections;

import com.google.gson.annotations.SerializedName;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

/**
 * Account request to get a list of AuthPay services for the account specified.
 */
public class GetAutoPayAccountsRequest extends BaseRequest {

    /**
     * Final and always true. Gson writes it under the key includeSublocationMembers instead of the
     * constant-style field name.
     */
    @SerializedName("includeSublocationMembers")
    private final boolean INCLUDE_SUBLOCATION_MEMBERS = true;

    private long accountGuid;

    public GetAutoPayAccountsRequest(long accountGuid){
        super();
        this.accountGuid = accountGuid;
    }

    @Override
    public String getEndpoint() {
        return "/Corrections/GetAccountMemberServiceAndAutopay";
    }
}
