/*
 * Reports the result of a status update: how many transactions and items were updated, and whether
 * each of the two updates succeeded.
 */
package net.mirarel.connectnetwork.data;

public class StatusUpdateResultData {
    /**
     * Counts are int and default to 0, while the success flags are Boolean and stay null until
     * set, so unset and false can be told apart only for the flags.
     */
    private int numberOfTransactionUpdated;
    private Boolean transactionUpdateSuccess;
    private int numberOfItemsUpdated;
    private Boolean itemUpdateSuccess;

    public int getNumberOfTransactionUpdated() {
        return numberOfTransactionUpdated;
    }

    public void setNumberOfTransactionUpdated(int numberOfTransactionUpdated) {
        this.numberOfTransactionUpdated = numberOfTransactionUpdated;
    }

    public Boolean getTransactionUpdateSuccess() {
        return transactionUpdateSuccess;
    }

    public void setTransactionUpdateSuccess(Boolean transactionUpdateSucess) {
        this.transactionUpdateSuccess = transactionUpdateSucess;
    }

    public int getNumberOfItemsUpdated() {
        return numberOfItemsUpdated;
    }

    public void setNumberOfItemsUpdated(int numberOfItemsUpdated) {
        this.numberOfItemsUpdated = numberOfItemsUpdated;
    }

    public Boolean getItemUpdateSuccess() {
        return itemUpdateSuccess;
    }

    public void setItemUpdateSuccess(Boolean itemUpdateSuccess) {
        this.itemUpdateSuccess = itemUpdateSuccess;
    }
}
