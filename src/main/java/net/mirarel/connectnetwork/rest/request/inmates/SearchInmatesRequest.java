/*
 * Request for "/SearchInmates" that adds a site id and free-form search criteria to the inherited
 * search type.
 */
package net.mirarel.connectnetwork.rest.request.inmates;

public class SearchInmatesRequest extends RetrieveInmatesBaseRequest {

    private long offenderConnectSiteId;
    private String searchCriteria;
    /**
     * No setter touches this flag, so it stays true on every instance.
     */
    private Boolean allowExistingInmates = true;

    public SearchInmatesRequest() {

    }

    public void setOffenderConnectSiteId(long offenderConnectSiteId) {
        this.offenderConnectSiteId = offenderConnectSiteId;
    }

    public void setSearchCriteria(String searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

    @Override
    public String getEndpoint() {
        return "/SearchInmates";
    }
}
