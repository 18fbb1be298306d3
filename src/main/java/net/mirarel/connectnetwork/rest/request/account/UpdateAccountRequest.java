/*
 * Collects two address lines, city, state, zip code and email address for an account update, each
 * through its own setter. Nothing here validates or trims the values, and a field that is never
 * set stays null. getEndpoint returns one fixed path regardless of which fields are filled.
 */
package net.mirarel.connectnetwork.rest.request.account;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

/**
 * Updates the account holder's address and email.
 */
public class UpdateAccountRequest extends BaseRequest {

    private String addressLineOne;
    private String addressLineTwo;
    private String city;
    private String state;
    private String zipCode;
    private String emailAddress;

    public void setAddressLineOne(String addressLineOne) {
        this.addressLineOne = addressLineOne;
    }

    public void setAddressLineTwo(String addressLineTwo) {
        this.addressLineTwo = addressLineTwo;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    @Override
    public String getEndpoint() {
        return "/UpdateAccountInfo";
    }
}
