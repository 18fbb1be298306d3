/*
 * Reports the outcome of saving a transaction: its id, three success flags and the ids of its
 * items.
 */
package net.mirarel.connectnetwork.data;

import java.util.List;

public class SaveTransactionResponseData {

    private Long transactionId;
    /**
     * The three flags are set independently; nothing here derives allSuccess from the other two,
     * and each stays null until set.
     */
    private Boolean allSuccess;
    private Boolean transactionSuccess;
    private Boolean itemsSuccess;
    /**
     * Stored and returned by reference, with no copying.
     */
    private List<Long> itemIds;

    public Long getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Long transactionId) {
        this.transactionId = transactionId;
    }

    public Boolean getAllSuccess() {
        return allSuccess;
    }

    public void setAllSuccess(Boolean allSuccess) {
        this.allSuccess = allSuccess;
    }

    public Boolean getTransactionSuccess() {
        return transactionSuccess;
    }

    public void setTransactionSuccess(Boolean transactionSuccess) {
        this.transactionSuccess = transactionSuccess;
    }

    public Boolean getItemsSuccess() {
        return itemsSuccess;
    }

    public void setItemsSuccess(Boolean itemsSuccess) {
        this.itemsSuccess = itemsSuccess;
    }

    public List<Long> getItemIds() {
        return itemIds;
    }

    public void setItemIds(List<Long> itemIds) {
        this.itemIds = itemIds;
    }
}
