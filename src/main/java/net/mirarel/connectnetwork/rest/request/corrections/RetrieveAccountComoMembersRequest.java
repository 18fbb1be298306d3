/*
 * Requests account members from /Corrections/GetAccountMembers and carries only one constant flag.
 */
package net.mirarel.connectnetwork.rest.request.corrections;

import com.google.gson.annotations.SerializedName;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class RetrieveAccountComoMembersRequest extends BaseRequest {

    /**
     * Gson writes this constant under the name includeSublocationMembers, and its value is always
     * true.
     */
    @SerializedName("includeSublocationMembers")
    private final boolean INCLUDE_SUBLOCATIONS_MEMBERS = true;

    @Override
    public String getEndpoint() {
        return "/Corrections/GetAccountMembers";
    }
}
