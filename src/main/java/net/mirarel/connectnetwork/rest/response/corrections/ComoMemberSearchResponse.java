/*
 * Parses member search results: a count from "numberOfInmates" and a list from "inmates".
 */
package net.mirarel.connectnetwork.rest.response.corrections;

import com.google.gson.Gson;

import java.util.List;

import net.mirarel.connectnetwork.data.MemberSearchData;
import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class ComoMemberSearchResponse extends BaseResponse{
    /**
     * Parsed independently of the list; nothing ties it to inmates.size().
     */
    private int numberOfInmates;
    /**
     * Package-private, yet Gson fills it like the private fields; null if the key is missing.
     */
    List<MemberSearchData> inmates;

    public int getNumberOfInmates() {
        return numberOfInmates;
    }

    public void setNumberOfInmates(int numberOfInmates) {
        this.numberOfInmates = numberOfInmates;
    }

    public List<MemberSearchData> getInmates() {
        return inmates;
    }

    public void setInmates(List<MemberSearchData> inmates) {
        this.inmates = inmates;
    }

    public static ComoMemberSearchResponse fromJSON(String input) {
        Gson gson = new Gson();
        return gson.fromJson(input, ComoMemberSearchResponse.class);
    }
}
