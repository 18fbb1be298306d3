/*
 * Mutable record of one text-subscription entry for an account. It holds when and by whom the
 * entry was added or modified, an opt-in flag, the operator, remarks, a retry count and a status
 * code. It does not implement Serializable.
 */
package net.mirarel.connectnetwork.data;

import java.util.Date;

public class BreakageTextSubscriptionData {

    private String account;
    private Date addDateTimeUTC;
    private String addedBy;
    /**
     * Gson reads fields, so the JSON key is isNumberOptedIn. The accessors isNumberOptedIn and
     * setNumberOptedIn, however, make bean-style tools see a property named numberOptedIn.
     */
    private boolean isNumberOptedIn;
    private String modifiedBy;
    private String operatorID;
    private String remarks;
    /**
     * Typed as Object, so with a default Gson a JSON number 2 becomes the Double 2.0 and a string
     * stays a String; callers must check the type before use.
     */
    private Object retryCount;
    private String statusCode;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public Date getAddDateTimeUTC() {
        return addDateTimeUTC;
    }

    public void setAddDateTimeUTC(Date addDateTimeUTC) {
        this.addDateTimeUTC = addDateTimeUTC;
    }

    public String getAddedBy() {
        return addedBy;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public boolean isNumberOptedIn() {
        return isNumberOptedIn;
    }

    public void setNumberOptedIn(boolean numberOptedIn) {
        isNumberOptedIn = numberOptedIn;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getOperatorID() {
        return operatorID;
    }

    public void setOperatorID(String operatorID) {
        this.operatorID = operatorID;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Object getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(Object retryCount) {
        this.retryCount = retryCount;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
