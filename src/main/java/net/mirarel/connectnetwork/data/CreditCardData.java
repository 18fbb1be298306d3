/*
 * Holds one stored payment card as a read-only record whose private fields are exposed only
 * through getters. Identity and ordering use different fields: equals and hashCode go by
 * creditCardGuid alone, while compareTo sorts by maskedCardNumber.
 */
package net.mirarel.connectnetwork.data;

import java.io.Serializable;

public class CreditCardData implements Serializable, Comparable<CreditCardData> {
  private String gtlBillingId;
  private long creditCardGuid;
  private long accountNumber;
  private String expirationMonth;
  private String expirationYear;
  private String lastFourDigits;
  private String cardType;
  private String zipCode;
  private String cardholderName;
  private String isActive;
  private String cvv;
  private String cardNumber;
  private String maskedCardNumber;
  private String cardTypeAndNumber;
  /**
   * Primitive boolean, so it reads false until set; nothing here computes it from expirationMonth
   * or expirationYear.
   */
  private boolean expired;

  public String getGtlBillingId() {
    return gtlBillingId;
  }

  public long getCreditCardGuid() {
    return creditCardGuid;
  }

  public long getAccountNumber() {
    return accountNumber;
  }

  public String getExpirationMonth() {
    return expirationMonth;
  }

  public String getExpirationYear() {
    return expirationYear;
  }

  public String getLastFourDigits() {
    return lastFourDigits;
  }

  public String getCardType() {
    return cardType;
  }

  public String getZipCode() {
    return zipCode;
  }

  public String getCardholderName() {
    return cardholderName;
  }

  public String getIsActive() {
    return isActive;
  }

  public String getCvv() {
    return cvv;
  }

  public String getCardNumber() {
    return cardNumber;
  }

  public String getMaskedCardNumber() {
    return maskedCardNumber;
  }

  public String getCardTypeAndNumber() {
    return cardTypeAndNumber;
  }

  public boolean isExpired() {
    return expired;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    CreditCardData that = (CreditCardData) o;

    return creditCardGuid == that.creditCardGuid;
  }

  @Override
  public int hashCode() {
    // Same fold as Long.hashCode, which keeps hashCode consistent with equals; for a guid of
    // 4294967297, the high half 1 XORed with the low half 1 gives 0.
    return (int) (creditCardGuid ^ (creditCardGuid >>> 32));
  }

  @Override
  public int compareTo(CreditCardData anotherCard) {
    // Both cards need a non-null masked number, or String.compareTo throws NullPointerException.
    // Because equals uses the guid, two different cards with the same masked number compare as 0
    // yet are not equal.
    return this.getMaskedCardNumber().compareTo(anotherCard.getMaskedCardNumber());
  }
}
