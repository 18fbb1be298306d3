/*
 * Holds the allowed auto-reload payment range and minimum balance, parsed once from text.
 */
package net.mirarel.connectnetwork.data;

import java.io.Serializable;

public class AutoReloadParameterData implements Serializable {

    private int minPayment;
    private int maxPayment;
    private float minBalance;

    /**
     * For example, "10,500" and "5" give 10, 500 and 5.0; a range without a comma, or with spaces
     * such as "10, 500", throws.
     */
    public AutoReloadParameterData(String range, String minimumBalance) {
        String[] paymentRange = range.split(",");
        minPayment = Integer.valueOf(paymentRange[0]);
        maxPayment = Integer.valueOf(paymentRange[1]);
        minBalance = Float.valueOf(minimumBalance);
    }

    public int getMinPayment() {
        return minPayment;
    }

    public int getMaxPayment() {
        return maxPayment;
    }

    public float getMinBalance() {
        return minBalance;
    }
}
