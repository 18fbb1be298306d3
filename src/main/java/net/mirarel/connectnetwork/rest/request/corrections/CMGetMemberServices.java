package net.mirarel.connectnetwork.rest.request.corrections;

import java.util.List;

import net.mirarel.connectnetwork.data.MemberRequestData;
import net.mirarel.connectnetwork.rest.request.BaseRequest;

/**
 * Corrections Mobile request to retrieve a CashCafe Account service list based
 * on the provided arguments
 */
public class CMGetMemberServices extends BaseRequest {

    /**
     * Null until setMembers is called. The list is stored as given, not copied.
     */
    private List<MemberRequestData> members;
    /**
     * Set to "3" with no setter, so every request of this class carries that portalId.
     */
    private String portalId = "3";

    public List<MemberRequestData> getMembers() {
        return members;
    }

    public void setMembers(List<MemberRequestData> members) {
        this.members = members;
    }

    @Override
    public String getEndpoint() {
        return "/Corrections/GetMemberServices";
    }
    
}
