/*
 * Mutable holder for one purchase: shipping, price, affiliation, transaction id, item name, title
 * and user. Values are filled through setters and read back through getters. Until its setter
 * runs, each double reads 0.0 and each string reads null.
 */
package net.mirarel.connectnetwork.firebase;


/**
 * A purchase as logged to Firebase Analytics; the currency is always US dollars.
 */
public class EcommerceEventData {

    private double shipping;
    private double price;
    private String affiliation;
    private String transactionId;
    private String itemName;
    private String title;
    private String user;
    /**
     * Final and initialised inline with no setter, so getCurrency gives the same value on every
     * instance. Shipping and price carry no currency of their own.
     */
    private final String currency = "USD";

    public double getShipping() {
        return shipping;
    }

    public void setShipping(double shipping) {
        this.shipping = shipping;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getAffiliation() {
        return affiliation;
    }

    public void setAffiliation(String affiliation) {
        this.affiliation = affiliation;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getCurrency() {
        return currency;
    }
}
