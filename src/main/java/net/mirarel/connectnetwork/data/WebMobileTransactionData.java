/*
 * Groups an account id, transaction id, tender and method with a list of
 * WebMobileTransactionItemsData items, each field settable through its own accessor pair.
 */
package net.mirarel.connectnetwork.data;

import java.util.List;

public class WebMobileTransactionData {
    private Long accountGuid;
    private Long transactionId;
    private String tender;
    /**
     * Starts as "MOBILE" so a new instance has a method even if setMethod is never called;
     * setMethod(null) replaces it with null.
     */
    private String method = "MOBILE";
    /**
     * Package access, unlike the other fields, so classes in this package can reach the list
     * without the accessors; it is null until set.
     */
    List<WebMobileTransactionItemsData> webMobileTransactionItems;

    public Long getAccountGuid() {
        return accountGuid;
    }

    public void setAccountGuid(Long accountGuid) {
        this.accountGuid = accountGuid;
    }

    public Long getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Long transactionId) {
        this.transactionId = transactionId;
    }

    public String getTender() {
        return tender;
    }

    public void setTender(String tender) {
        this.tender = tender;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public List<WebMobileTransactionItemsData> getWebMobileTransactionItems() {
        return webMobileTransactionItems;
    }

    public void setWebMobileTransactionItems(List<WebMobileTransactionItemsData> webMobileTransactionItems) {
        this.webMobileTransactionItems = webMobileTransactionItems;
    }
}
