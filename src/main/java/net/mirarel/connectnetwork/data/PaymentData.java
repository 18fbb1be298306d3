/*
 * Carries the details of one payment: amounts, deposit limits, fee and tax, and the facility,
 * account and phone records involved. It also holds payment method and card fields, device and
 * session identifiers, retail receipt contacts, card error results and transaction ids. The class
 * declares only getters and never assigns a field, so each value is whatever was placed there from
 * outside these methods. Unlike the other data classes here that implement Serializable, it does
 * not.
 */
package net.mirarel.connectnetwork.data;

public class PaymentData {
    private String inmateDisplayData;
    /**
     * The boxed Boolean, Float, Double and Long fields can hold null. Unboxing a null into a
     * primitive throws NullPointerException, so check them before using them in arithmetic or
     * conditions.
     */
    private Boolean chargeCard;
    private RoundUpData roundupData;
    private FacilityData facility;
    private Float autoreloadAmount;
    private String autoreloadDuration;
    private String cvv;
    private AccountData account;
    /**
     * userEnteredAmount is a Double, while calculatedAmount, fee, tax and the deposit limits are
     * Float. Mixing them widens the float: 10.1f becomes 10.100000381469727, so compare with a
     * tolerance or round to cents.
     */
    private Double userEnteredAmount;
    private Float calculatedAmount;
    /**
     * These limits are only stored; no method here checks an amount against them.
     */
    private Float minDeposit;
    private Float maxDeposit;
    private Float tax;
    /**
     * linkUnits and ccErrorCode are primitive int, so they read 0 when never set, which cannot be
     * told apart from a real zero.
     */
    private int linkUnits;
    private Float fee;
    private String paymentFlowType;
    private String paymentMethod;
    private Long transactionId;
    private Long deviceId;
    private Long clientId;
    private String deviceType;
    private String creditCard;
    private String transReferenceGuid;
    private String paymentTender;
    private String transactionType;
    private String creditBankAccountType;
    private PhoneDisplayData phoneDisplayData;
    private String transactionDescription;
    private PhoneAccountData phoneAccountData;
    /**
     * groupedPhoneDisplayData and visitationData are plain strings kept beside the structured
     * PhoneDisplayData object, and nothing here parses them.
     */
    private String groupedPhoneDisplayData;
    private String emailPackage;
    private String pus;
    private String sessionId;
    private String visitationData;
    private Long loginauditGuid;
    private String webDeviceType;
    private String ipAddress;
    private String supplementalData;
    private String retailReceiptPhoneNumber;
    private String retailEmailAddress;
    private Boolean walkinRetailOrder;
    private int ccErrorCode;
    private String ccErrorDesc;
    private Boolean isAutomaticPayment;
    private Long merchantOrderId;
    private Long masterTransactionGuid;
    private Boolean creatingWir;
    private String modelType;

    public String getInmateDisplayData() {
        return inmateDisplayData;
    }

    public String getCreditCard() {
        return creditCard;
    }

    public AccountData getAccount() {
        return account;
    }

    public String getCvv() {
        return cvv;
    }

    public Double getUserEnteredAmount() {
        return userEnteredAmount;
    }

    public Float getFee() {
        return fee;
    }

    public Float getCalculatedAmount() {
        return calculatedAmount;
    }

    public int getLinkUnits() {
        return linkUnits;
    }

    public String getPaymentFlowType() {
        return paymentFlowType;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public Float getMinDeposit() {
        return minDeposit;
    }

    public Float getMaxDeposit() {
        return maxDeposit;
    }

    public Long getTransactionId() {
        return transactionId;
    }

    public Long getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getTransReferenceGuid() {
        return transReferenceGuid;
    }

    public String getPaymentTender() {
        return paymentTender;
    }

    public String getCreditBankAccountType() {
        return creditBankAccountType;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public PhoneDisplayData getPhoneDisplayData() {
        return phoneDisplayData;
    }

    public FacilityData getFacility() {
        return facility;
    }

    public PhoneAccountData getPhoneAccountData() {
        return phoneAccountData;
    }

    public String getTransactionDescription() {
        return transactionDescription;
    }

    public Long getClientId() {
        return clientId;
    }

    public Float getAutoreloadAmount() {
        return autoreloadAmount;
    }

    public String getAutoreloadDuration() {
        return autoreloadDuration;
    }

    public Boolean getChargeCard() {
        return chargeCard;
    }

    public String getGroupedPhoneDisplayData() {
        return groupedPhoneDisplayData;
    }

    public String getEmailPackage() {
        return emailPackage;
    }

    public Float getTax() {
        return tax;
    }

    public String getPus() {
        return pus;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getVisitationData() {
        return visitationData;
    }

    public Long getLoginauditGuid() {
        return loginauditGuid;
    }

    public String getWebDeviceType() {
        return webDeviceType;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getSupplementalData() {
        return supplementalData;
    }

    public String getRetailReceiptPhoneNumber() {
        return retailReceiptPhoneNumber;
    }

    public String getRetailEmailAddress() {
        return retailEmailAddress;
    }

    public Boolean getWalkinRetailOrder() {
        return walkinRetailOrder;
    }

    public int getCcErrorCode() {
        return ccErrorCode;
    }

    public String getCcErrorDesc() {
        return ccErrorDesc;
    }

    public Boolean getIsAutomaticPayment() {
        return isAutomaticPayment;
    }

    public Long getMerchantOrderId() {
        return merchantOrderId;
    }

    public Long getMasterTransactionGuid() {
        return masterTransactionGuid;
    }

    public Boolean getCreatingWir() {
        return creatingWir;
    }

    /**
     * Returns the stored nested object itself, so changes made through it alter this payment's
     * data.
     */
    public RoundUpData getRoundupData() {
        return roundupData;
    }

    public String getModelType() {
        return modelType;
    }
}
