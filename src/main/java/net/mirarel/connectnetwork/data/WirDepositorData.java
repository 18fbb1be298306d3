/*
 * Carries one depositor's name, postal address, email and phone as nine plain strings, each behind
 * an unchecked getter and setter, so any field stays null until set and accepts null or blank
 * values. The class is Serializable with no declared serialVersionUID. Adding, removing or
 * renaming a field therefore changes the computed class identity, and older serialized copies will
 * no longer read back.
 */
package net.mirarel.connectnetwork.data;

import java.io.Serializable;

/**
 * The depositor of a cash-at-retail (WIR) order; field names are the JSON keys.
 */
public class WirDepositorData implements Serializable {

    /**
     * The accessors copy the underscore spelling, e.g. getAddress_1 for address_1, so renaming a
     * field means renaming its getter and setter too.
     */
    private String first_name;
    private String last_name;
    private String address_1;
    private String address_2;
    private String city;
    private String state;
    private String zip;
    private String email;
    private String phone;

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getAddress_1() {
        return address_1;
    }

    public void setAddress_1(String address_1) {
        this.address_1 = address_1;
    }

    public String getAddress_2() {
        return address_2;
    }

    public void setAddress_2(String address_2) {
        this.address_2 = address_2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
