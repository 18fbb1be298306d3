/*
 * Parses a contacts list plus the inherited return code and message from JSON, and exposes the
 * list only through a getter.
 */
package net.mirarel.connectnetwork.rest.response.message;

import com.google.gson.Gson;

import java.util.List;

import net.mirarel.connectnetwork.data.ContactData;
import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class GetContactsResponse extends BaseResponse {

    /**
     * Null when the JSON lacks contacts, and the getter hands back this list itself rather than a
     * copy.
     */
    private List<ContactData> contacts;

    // region: Getters
    public List<ContactData> getContacts() { return contacts; }
    // endregion

    // region: Instantiation
    private GetContactsResponse() {

    }

    /**
     * Static, so it hides BaseResponse.fromJSON, and a call made through the base class name would
     * parse only the base fields.
     */
    public static GetContactsResponse fromJSON(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, GetContactsResponse.class);
    }
    // endregion
}
