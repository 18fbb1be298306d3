/*
 * Serializable bean of a depositor's name, contact, address and identity details. Every field is a
 * String with a plain getter and setter, stored exactly as given with no trimming, parsing or
 * format check, so validation must happen before values are set here.
 */
package net.mirarel.connectnetwork.data;

import java.io.Serializable;

/**
 * The person making a corrections deposit, with the identity fields AML checks need.
 */
public class ComoDepositorData implements Serializable {

    private String firstName;
    private String lastName;
    private String phone;
    private String addressOne;
    /**
     * Second address line, set independently of the first; nothing here requires either one to be
     * present.
     */
    private String addressTwo;
    private String city;
    private String zip;
    private String state;
    private String email;
    /**
     * idType, idState and idNumber together describe one identity document; nothing ties them
     * together, so callers set all three at once.
     */
    private String idType;
    /**
     * Date of birth as raw text; the class fixes no date format, so producer and consumer must
     * agree on one.
     */
    private String dob;
    private String idState;
    private String idNumber;
    private String occupation;
    private String ssn;
    /**
     * Free text like the other address fields; no check links it to state or zip.
     */
    private String country;
    /**
     * Not derived from firstName and lastName: setting either name leaves fullName unchanged, so
     * callers that change one must update the other to keep them consistent.
     */
    private String fullName;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddressOne() {
        return addressOne;
    }

    public void setAddressOne(String addressOne) {
        this.addressOne = addressOne;
    }

    public String getAddressTwo() {
        return addressTwo;
    }

    public void setAddressTwo(String addressTwo) {
        this.addressTwo = addressTwo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getIdState() {
        return idState;
    }

    public void setIdState(String idState) {
        this.idState = idState;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getSsn() {
        return ssn;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
