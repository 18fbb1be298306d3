/*
 * Pairs a minimum and a maximum deposit as floats fixed by the constructor, which does not check
 * that the minimum is at most the maximum.
 */
package net.mirarel.connectnetwork.data;

public class MinMaxData {
    private float minDeposit;
    private float maxDeposit;

    public MinMaxData(float minDeposit, float maxDeposit) {
        this.minDeposit = minDeposit;
        this.maxDeposit = maxDeposit;
    }

    public float getMinDeposit() {
        return minDeposit;
    }

    public float getMaxDeposit() {
        return maxDeposit;
    }
}
