/*
 * Read-only record of one auto-reload setup and its outcome: the amount, the recharge count, the
 * card's last four digits, Long timestamps, error fields and source. It has getters only and
 * implements Serializable.
 */
package net.mirarel.connectnetwork.data;

import java.io.Serializable;

public class AutoReloadData implements Serializable {
    private Long transactionID;
    private boolean requestStatus;
    private String accountNumber;
    private boolean status;
    /**
     * A plain int, so only whole amounts fit; Gson rejects a fractional JSON value such as 25.5
     * here.
     */
    private int amount;
    private int rechargeCount;
    private String lastFourOfCCUsed;
    private int daysInEffect;
    /**
     * Boxed Long, unlike the primitive amount and counts, so a missing value stays null instead of
     * defaulting to 0.
     */
    private Long insertDate;
    private Long lastChargeDate;
    private String errorCode;
    private String errorDescription;
    private Long cancelDate;
    private String ccToken;
    private String source;
    private Long endDate;

    public Long getTransactionID() {
        return transactionID;
    }

    public boolean isRequestStatus() {
        return requestStatus;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public boolean isStatus() {
        return status;
    }

    public int getAmount() {
        return amount;
    }

    public int getRechargeCount() {
        return rechargeCount;
    }

    public String getLastFourOfCCUsed() {
        return lastFourOfCCUsed;
    }

    public int getDaysInEffect() {
        return daysInEffect;
    }

    public Long getInsertDate() {
        return insertDate;
    }

    public Long getLastChargeDate() {
        return lastChargeDate;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public Long getCancelDate() {
        return cancelDate;
    }

    public String getCcToken() {
        return ccToken;
    }

    public String getSource() {
        return source;
    }

    public Long getEndDate() {
        return endDate;
    }

}
