/*
 * Serializable, read-only record of a payment transaction: account identifiers, payment method,
 * tender, status and time, charge, fee and credit amounts, card and error details, site, device,
 * inmate and depositor details. No constructor arguments or setters exist, so each field keeps its
 * default unless populated from outside the class.
 */
package net.mirarel.connectnetwork.data;

import java.io.Serializable;

public class TransactionData implements Serializable {
    /**
     * Primitive long and float fields default to 0 and cannot express absence, so 0 may mean
     * either unset or a real zero.
     */
    private long masterTransactionGuid;
    private long accountGuid;
    private long accountNumber;
    private String transactionDescription;
    private String transactionPaymentMethod;
    private String transactionServiceType;
    private String paymentTender;
    private long paymentDateTime;
    private String paymentStatus;
    /**
     * Amounts are float and held approximately; 0.1f, for example, is not exactly one tenth, so
     * sums of many amounts can drift.
     */
    private float chargeAmount;
    private float feeAmount;
    private float creditAmount;
    private long storedCardGuid;
    /**
     * Kept as a String, which preserves any leading zeros a number would drop.
     */
    private String ccLastFour;
    /**
     * Boxed Long fields like this one are null when absent; unboxing the getter's result into a
     * long then throws NullPointerException.
     */
    private Long ocSiteID;
    private String subLocation;
    private String deviceID;
    /**
     * A String, unlike the long masterTransactionGuid, so the two identifiers cannot be compared
     * without conversion.
     */
    private String transactionID;
    private Long inmateGuid;
    private String inmateID;
    private String depositorName;
    private Long depositorID;
    private String phoneNumber;
    private String transactionReferenceGuid;
    private String providerID;
    private Long loginauditGuid;
    private String deviceType;
    private Long ccErrorCode;
    private String ccErrorDesc;
    /**
     * A String flag, not a boolean; the class does not interpret its value.
     */
    private String autopayYn;
    private String merchantOrderId;

    public long getMasterTransactionGuid() {
        return masterTransactionGuid;
    }

    public long getAccountGuid() {
        return accountGuid;
    }

    public long getAccountNumber() {
        return accountNumber;
    }

    public String getTransactionDescription() {
        return transactionDescription;
    }

    public String getTransactionPaymentMethod() {
        return transactionPaymentMethod;
    }

    public String getTransactionServiceType() {
        return transactionServiceType;
    }

    public String getPaymentTender() {
        return paymentTender;
    }

    public long getPaymentDateTime() {
        return paymentDateTime;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public float getChargeAmount() {
        return chargeAmount;
    }

    public float getFeeAmount() {
        return feeAmount;
    }

    public float getCreditAmount() {
        return creditAmount;
    }

    public long getStoredCardGuid() {
        return storedCardGuid;
    }

    public String getCcLastFour() {
        return ccLastFour;
    }

    public Long getOcSiteID() {
        return ocSiteID;
    }

    public String getSubLocation() {
        return subLocation;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public Long getInmateGuid() {
        return inmateGuid;
    }

    public String getInmateID() {
        return inmateID;
    }

    public String getDepositorName() {
        return depositorName;
    }

    public Long getDepositorID() {
        return depositorID;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getTransactionReferenceGuid() {
        return transactionReferenceGuid;
    }

    public String getProviderID() {
        return providerID;
    }

    public Long getLoginauditGuid() {
        return loginauditGuid;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public Long getCcErrorCode() {
        return ccErrorCode;
    }

    public String getCcErrorDesc() {
        return ccErrorDesc;
    }

    public String getAutopayYn() {
        return autopayYn;
    }

    public String getMerchantOrderId() {
        return merchantOrderId;
    }
}
