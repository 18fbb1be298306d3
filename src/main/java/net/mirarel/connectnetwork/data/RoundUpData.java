/*
 * Records one round-up calculation: a tier, the amount increase as entered and as calculated, the
 * fee increase, and charge, fee and credit amounts before and after. Every field has a plain
 * getter and setter, and no method derives one value from another, so any agreement between the
 * values comes from whoever sets them.
 */
package net.mirarel.connectnetwork.data;

public class RoundUpData {
    /**
     * Fields have package access, so classes in this package can also read and write them directly
     * without the accessors.
     */
    int tier;
    /**
     * Double, unlike the Float amounts below, so copying between this and the calculated increase
     * needs an explicit conversion.
     */
    Double userEnteredAmountIncrease;
    /**
     * Boxed types let every amount and the roundup flag stay null until set, while the int tier
     * defaults to 0.
     */
    Float calculatedAmountIncrease;
    Float feeIncrease;
    Float originalChargeAmount;
    Float originalFee;
    Float originalCreditAmount;
    Float actualChargeAmount;
    Float actualFee;
    Float actualCreditAmount;
    Boolean roundup;

    public int getTier() {
        return tier;
    }

    public Double getUserEnteredAmountIncrease() {
        return userEnteredAmountIncrease;
    }

    public Float getCalculatedAmountIncrease() {
        return calculatedAmountIncrease;
    }

    public Float getFeeIncrease() {
        return feeIncrease;
    }

    public Float getOriginalChargeAmount() {
        return originalChargeAmount;
    }

    public Float getOriginalFee() {
        return originalFee;
    }

    public Float getOriginalCreditAmount() {
        return originalCreditAmount;
    }

    public Float getActualChargeAmount() {
        return actualChargeAmount;
    }

    public Float getActualFee() {
        return actualFee;
    }

    public Float getActualCreditAmount() {
        return actualCreditAmount;
    }

    /**
     * Returns null, not false, when never set; unboxing that into a boolean throws
     * NullPointerException.
     */
    public Boolean getRoundup() {
        return roundup;
    }

    public void setTier(int tier) {
        this.tier = tier;
    }

    public void setUserEnteredAmountIncrease(Double userEnteredAmountIncrease) {
        this.userEnteredAmountIncrease = userEnteredAmountIncrease;
    }

    public void setCalculatedAmountIncrease(Float calculatedAmountIncrease) {
        this.calculatedAmountIncrease = calculatedAmountIncrease;
    }

    public void setFeeIncrease(Float feeIncrease) {
        this.feeIncrease = feeIncrease;
    }

    public void setOriginalChargeAmount(Float originalChargeAmount) {
        this.originalChargeAmount = originalChargeAmount;
    }

    public void setOriginalFee(Float originalFee) {
        this.originalFee = originalFee;
    }

    public void setOriginalCreditAmount(Float originalCreditAmount) {
        this.originalCreditAmount = originalCreditAmount;
    }

    public void setActualChargeAmount(Float actualChargeAmount) {
        this.actualChargeAmount = actualChargeAmount;
    }

    public void setActualFee(Float actualFee) {
        this.actualFee = actualFee;
    }

    public void setActualCreditAmount(Float actualCreditAmount) {
        this.actualCreditAmount = actualCreditAmount;
    }

    public void setRoundup(Boolean roundup) {
        this.roundup = roundup;
    }
}
