/*
 * Pairs an account and a facility with an int stamp balance and a separate zero flag, and orders
 * instances by facility name.
 */
package net.mirarel.connectnetwork.data;

import java.io.Serializable;

public class StampBalanceData implements Serializable, Comparable<StampBalanceData> {
    private AccountData account;
    private FacilityData facility;
    private int balance;
    /**
     * Stored separately from balance; nothing here keeps the two in step.
     */
    private boolean balanceZero;

    public AccountData getAccount() {
        return account;
    }

    public FacilityData getFacility() {
        return facility;
    }

    public int getBalance() {
        return balance;
    }

    public boolean isBalanceZero() {
        return balanceZero;
    }

    @Override
    public int compareTo(StampBalanceData data) {
        // Delegates to the facility names' own compareTo; a null facility on either side throws
        // NullPointerException when its name is read.
        return (this.getFacility().getFacilityName()).compareTo(data.getFacility().getFacilityName());
    }
}
