/*
 * Carries one autopay enrollment record: identifiers, service type and status, recharge amount and
 * attempt count, the interval and frequency of the schedule, dates kept as strings, payment
 * details and a nested CreditCardData. The class declares no constructor and no setters, so it
 * never assigns a field itself. Each getter returns whatever the field holds: numeric fields read
 * zero and object fields read null until something outside these methods fills them.
 */
package net.mirarel.connectnetwork.data;

import java.io.Serializable;

public class AutopayAccountData implements Serializable {
    private long autopayId;
    private long accountGuid;
    private String serviceType;
    private String status;
    private long creditCardGuid;
    /**
     * rechargeAmount is a float, so cent amounts are held in binary approximation. For example,
     * 0.1f widens to 0.10000000149011612, so round to two decimals before showing or adding
     * amounts.
     */
    private float rechargeAmount;
    private int rechargeAttemptCount;
    private String interval;
    private int frequency;
    /**
     * The three schedule timestamps are plain strings that nothing here parses or checks, so their
     * format is whatever was supplied.
     */
    private String chargeStartDate;
    private String nextchargeStartDate;
    private String lastchargeDatetime;
    private String transactionPaymentMethod;
    private String bookingNum;
    private long offenderconnectsiteid;
    private CreditCardData creditCard;
    private String createDatetime;
    private String updateDatetime;
    private String emailAddr;
    private String fee;

    public long getAutopayId() {
        return autopayId;
    }

    public long getAccountGuid() {
        return accountGuid;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getStatus() {
        return status;
    }

    public long getCreditCardGuid() {
        return creditCardGuid;
    }

    public float getRechargeAmount() {
        return rechargeAmount;
    }

    public int getRechargeAttemptCount() {
        return rechargeAttemptCount;
    }

    public String getInterval() {
        return interval;
    }

    public int getFrequency() {
        return frequency;
    }

    public String getChargeStartDate() {
        return chargeStartDate;
    }

    public String getNextchargeStartDate() {
        return nextchargeStartDate;
    }

    public String getLastchargeDatetime() {
        return lastchargeDatetime;
    }

    public String getTransactionPaymentMethod() {
        return transactionPaymentMethod;
    }

    public String getBookingNum() {
        return bookingNum;
    }

    public long getOffenderconnectsiteid() {
        return offenderconnectsiteid;
    }

    public CreditCardData getCreditCard() {
        return creditCard;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public String getUpdateDatetime() {
        return updateDatetime;
    }

    public String getEmailAddr() {
        return emailAddr;
    }

    public String getFee() {
        return fee;
    }
}
