/*
 * Abstract base for GetAccountInmatesRequest and SearchInmatesRequest that holds a search type,
 * with four constants offering values for it.
 */
package net.mirarel.connectnetwork.rest.request.inmates;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public abstract class RetrieveInmatesBaseRequest extends BaseRequest {

    private String searchType;

    public static final String SEARCH_EMAIL = "email";
    public static final String SEARCH_TRUST = "trust";
    public static final String SEARCH_DEBITLINK = "debitlink";
    public static final String SEARCH_PINDEBIT = "pindebit";

    public RetrieveInmatesBaseRequest(){

    }

    /**
     * Any string is stored as given; nothing checks it against the four constants.
     */
    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }
}
