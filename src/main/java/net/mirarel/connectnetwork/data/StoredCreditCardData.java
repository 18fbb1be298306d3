/*
 * Serializable bean of one stored card: identifiers, expiry, card details and display strings.
 * Every setter stores its argument as given; nothing is computed from other fields, so the masked
 * number, the type-and-number text, lastFourDigits and the expired flag each stay whatever the
 * caller last set.
 */
package net.mirarel.connectnetwork.data;

import java.io.Serializable;

/**
 * A stored card as attached to an automatic payment.
 */
public class StoredCreditCardData implements Serializable {

    private String creditCardGuid;
    private String accountNumber;
    /**
     * Kept alongside accountNumber and creditCardGuid as a separate identifier; the class does not
     * relate the three.
     */
    private String gtlBillingId;
    /**
     * Month and year are separate strings with no fixed format or range check here.
     */
    private String expirationMonth;
    private String expirationYear;
    private String lastFourDigits;
    private String cardType;
    private String cardholderName;
    private String zipCode;
    /**
     * A String rather than a boolean, so callers test activity by comparing text, and the getter
     * is named getIsActive.
     */
    private String isActive;
    private String cvv;
    /**
     * The full card number and cvv are plain string fields, written out with the rest of the
     * object whenever it is serialized.
     */
    private String cardNumber;
    /**
     * Display text set by the caller; it is not rebuilt when cardType or cardNumber change.
     */
    private String cardTypeAndNumber;
    private String maskedCardNumber;
    /**
     * A stored flag, not computed from expirationMonth and expirationYear; it changes only through
     * setExpired.
     */
    private boolean expired;

    public String getCreditCardGuid() {
        return creditCardGuid;
    }

    public void setCreditCardGuid(String creditCardGuid) {
        this.creditCardGuid = creditCardGuid;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getGtlBillingId() {
        return gtlBillingId;
    }

    public void setGtlBillingId(String gtlBillingId) {
        this.gtlBillingId = gtlBillingId;
    }

    public String getExpirationMonth() {
        return expirationMonth;
    }

    public void setExpirationMonth(String expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public String getExpirationYear() {
        return expirationYear;
    }

    public void setExpirationYear(String expirationYear) {
        this.expirationYear = expirationYear;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public void setLastFourDigits(String lastFourDigits) {
        this.lastFourDigits = lastFourDigits;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public void setCardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardTypeAndNumber() {
        return cardTypeAndNumber;
    }

    public void setCardTypeAndNumber(String cardTypeAndNumber) {
        this.cardTypeAndNumber = cardTypeAndNumber;
    }

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    public void setMaskedCardNumber(String maskedCardNumber) {
        this.maskedCardNumber = maskedCardNumber;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }
}
