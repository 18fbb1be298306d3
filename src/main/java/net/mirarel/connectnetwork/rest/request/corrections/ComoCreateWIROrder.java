/*
 * Carries the data for /Corrections/CreateWIROrder: payment type, facility, account number,
 * currency, payable and fee amounts, notification, service type, a depositor object, account guid
 * and posting id, each with a getter and a setter. The snake_case field names are kept exactly as
 * written, next to the camelCase accountGuid.
 */
package net.mirarel.connectnetwork.rest.request.corrections;

import java.io.Serializable;

import net.mirarel.connectnetwork.data.ComoWIRDepositorData;
import net.mirarel.connectnetwork.rest.request.BaseRequest;

/**
 * Because the class is Serializable, Java serialization of an instance fails with
 * NotSerializableException if depositor is non-null and its class is not Serializable as well.
 */
public class ComoCreateWIROrder extends BaseRequest implements Serializable {

    private String payment_type;
    /**
     * Every numeric field is boxed, so any value that is never set stays null instead of 0.
     */
    private Long facility_id;
    private String account_number;
    private String currency;
    /**
     * payable_amount is a Float and holds only about seven significant digits, while fee_amount is
     * a Double; for example, 16777217 stored as a Float becomes 16777216.
     */
    private Float payable_amount;
    private String notification;
    private String service_type;
    /**
     * The depositor is held by reference, so the getter returns the same object the setter
     * received.
     */
    private ComoWIRDepositorData depositor;
    private Long accountGuid;
    private Long posting_id;
    private Double fee_amount;

    public Float getPayable_amount() {
        return payable_amount;
    }

    public void setPayable_amount(Float payable_amount) {
        this.payable_amount = payable_amount;
    }

    public Double getFee_amount() {
        return fee_amount;
    }

    public void setFee_amount(Double fee_amount) {
        this.fee_amount = fee_amount;
    }

    public Long getPosting_id() {
        return posting_id;
    }

    public void setPosting_id(Long posting_id) {
        this.posting_id = posting_id;
    }

    public Long getAccountGuid() {
        return accountGuid;
    }

    public void setAccountGuid(Long accountGuid) {
        this.accountGuid = accountGuid;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public Long getFacility_id() {
        return facility_id;
    }

    public void setFacility_id(Long facility_id) {
        this.facility_id = facility_id;
    }

    public String getAccount_number() {
        return account_number;
    }

    public void setAccount_number(String account_number) {
        this.account_number = account_number;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public ComoWIRDepositorData getDepositor() {
        return depositor;
    }

    public void setDepositor(ComoWIRDepositorData depositor) {
        this.depositor = depositor;
    }

    @Override
    public String getEndpoint() {
        return "/Corrections/CreateWIROrder";
    }
}
