/*
 * Mutable holder for one event record; unlike most data classes here it does not implement
 * Serializable, and every field is a nullable reference with a plain getter and setter.
 */
package net.mirarel.connectnetwork.data;


/**
 * One event in the history of a breakage text subscription, read from the notification status response.
 */
public class BreakageTextSubscriptionEventsData {

    private String account;
    /**
     * A Date is a zone-free instant; the setter keeps the caller's object, so mutating that Date
     * later changes this event too.
     */
    private java.util.Date addDateTimeUTC;
    private String addedBy;
    private String eventType;
    private String remarks;
    /**
     * Kept as text, so checks against status codes are string comparisons.
     */
    private String statusCode;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public java.util.Date getAddDateTimeUTC() {
        return addDateTimeUTC;
    }

    public void setAddDateTimeUTC(java.util.Date addDateTimeUTC) {
        this.addDateTimeUTC = addDateTimeUTC;
    }

    public String getAddedBy() {
        return addedBy;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
