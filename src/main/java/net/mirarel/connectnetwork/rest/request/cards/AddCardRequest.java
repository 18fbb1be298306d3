/*
 * Gathers a card's holder name, number and expiry month and year, plus a billing address of one
 * line, city, state and zip, all through setters. Every value, including the expiry month and
 * year, is kept as a string exactly as given, with no format or range check. Fields that are never
 * set stay null. The endpoint path is constant.
 */
package net.mirarel.connectnetwork.rest.request.cards;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

/**
 * Stores a new credit card on the account.
 */
public class AddCardRequest extends BaseRequest {

    private String cardholderName;
    private String creditCardNumber;
    private String expirationMonth;
    private String expirationYear;
    private String zipCode;
    private String addressOne;
    private String city;
    private String state;

    public void setCardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
    }

    public void setCreditCardNumber(String creditCardNumber) {
        this.creditCardNumber = creditCardNumber;
    }

    public void setExpirationMonth(String expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public void setExpirationYear(String expirationYear) {
        this.expirationYear = expirationYear;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setAddressOne(String addressOne) {
        this.addressOne = addressOne;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String getEndpoint() {
        return "/AddStoredCreditCard";
    }
}
