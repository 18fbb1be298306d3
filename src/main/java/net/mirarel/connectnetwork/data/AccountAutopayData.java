/*
 * Models one autopay setup linking an account, a facility service and a stored card, with the
 * recharge amount, schedule, charge and audit dates, status and last error. Plain getters and
 * setters hold the state. The nested Deserializer turns a JSON tree into an instance by building
 * its own Gson, one that reads frequency as a number and reads dates given either as epoch
 * milliseconds or as formatted strings. Instances are Serializable, so Java serialization of one
 * fails if any non-null field holds a value whose class is not Serializable.
 */
package net.mirarel.connectnetwork.data;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.mirarel.connectnetwork.utils.EpochMillisDateAdapter;

public class AccountAutopayData implements Serializable {

    private Long autopayId;

    private Long accountGuid;

    private Long creditCardGuid;

    private Long facilityServiceId;

    private String serviceType;

    /**
     * Money is BigDecimal, so a JSON number such as 25.50 is read without binary floating-point
     * rounding.
     */
    private BigDecimal rechargeAmount;

    private Integer rechargeAttemptCount;

    /**
     * Gson reads this enum from the constant name, such as "WEEKLY", since AutoPayInterval defines
     * no custom deserializer.
     */
    private AutoPayInterval interval;

    /**
     * Read as a number, 1 or 2, when parsed through Deserializer, which registers
     * AutoPayFrequency.Deserializer for this type.
     */
    private AutoPayFrequency frequency;

    /**
     * Gson uses a field-level adapter in preference to any Date type adapter registered on a
     * GsonBuilder, including the one built in Deserializer.
     */
    @JsonAdapter(EpochMillisDateAdapter.class)
    private Date chargeStartDate;

    private String status;

    @JsonAdapter(EpochMillisDateAdapter.class)
    private Date nextChargeStartDate;

    @JsonAdapter(EpochMillisDateAdapter.class)
    private Date lastChargeDateTime;

    private String transactionPaymentMethod;

    private String principalId;

    private Integer errorCode;

    private String errorDescription;

    @JsonAdapter(EpochMillisDateAdapter.class)
    private Date createDatetime;

    @JsonAdapter(EpochMillisDateAdapter.class)
    private Date updateDatetime;

    private String sensitiveDataToken;

    /**
     * Filled by the same configured Gson, so any Date fields inside it that lack their own adapter
     * go through the custom date deserializer below.
     */
    private StoredCreditCardData storedCreditCard;

    private BigDecimal fee;

    public Long getAutopayId() {
        return autopayId;
    }

    public void setAutopayId(Long autopayId) {
        this.autopayId = autopayId;
    }

    public Long getAccountGuid() {
        return accountGuid;
    }

    public void setAccountGuid(Long accountGuid) {
        this.accountGuid = accountGuid;
    }

    public Long getCreditCardGuid() {
        return creditCardGuid;
    }

    public void setCreditCardGuid(Long creditCardGuid) {
        this.creditCardGuid = creditCardGuid;
    }

    public Long getFacilityServiceId() {
        return facilityServiceId;
    }

    public void setFacilityServiceId(Long facilityServiceId) {
        this.facilityServiceId = facilityServiceId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public BigDecimal getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(BigDecimal rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public Integer getRechargeAttemptCount() {
        return rechargeAttemptCount;
    }

    public void setRechargeAttemptCount(Integer rechargeAttemptCount) {
        this.rechargeAttemptCount = rechargeAttemptCount;
    }

    public AutoPayInterval getInterval() {
        return interval;
    }

    public void setInterval(AutoPayInterval interval) {
        this.interval = interval;
    }

    public AutoPayFrequency getFrequency() {
        return frequency;
    }

    public void setFrequency(AutoPayFrequency frequency) {
        this.frequency = frequency;
    }

    public Date getChargeStartDate() {
        return chargeStartDate;
    }

    public void setChargeStartDate(Date chargeStartDate) {
        this.chargeStartDate = chargeStartDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Date getNextChargeStartDate() {
        return nextChargeStartDate;
    }

    public void setNextChargeStartDate(Date nextChargeStartDate) {
        this.nextChargeStartDate = nextChargeStartDate;
    }

    public Date getLastChargeDateTime() {
        return lastChargeDateTime;
    }

    public void setLastChargeDateTime(Date lastChargeDateTime) {
        this.lastChargeDateTime = lastChargeDateTime;
    }

    public String getTransactionPaymentMethod() {
        return transactionPaymentMethod;
    }

    public void setTransactionPaymentMethod(String transactionPaymentMethod) {
        this.transactionPaymentMethod = transactionPaymentMethod;
    }

    public String getPrincipalId() {
        return principalId;
    }

    public void setPrincipalId(String principalId) {
        this.principalId = principalId;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public Date getCreateDatetime() {
        return createDatetime;
    }

    public void setCreateDatetime(Date createDatetime) {
        this.createDatetime = createDatetime;
    }

    public Date getUpdateDatetime() {
        return updateDatetime;
    }

    public void setUpdateDatetime(Date updateDatetime) {
        this.updateDatetime = updateDatetime;
    }


    public String getSensitiveDataToken() {
        return sensitiveDataToken;
    }

    public void setSensitiveDataToken(String sensitiveDataToken) {
        this.sensitiveDataToken = sensitiveDataToken;
    }

    public StoredCreditCardData getStoredCreditCard() {
        return storedCreditCard;
    }

    public void setStoredCreditCard(StoredCreditCardData storedCreditCard) {
        this.storedCreditCard = storedCreditCard;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    /**
     * When registered for AccountAutopayData, it ignores the calling Gson's setup and parses the
     * tree with a Gson it builds itself.
     */
    public final static class Deserializer implements JsonDeserializer<AccountAutopayData> {
        @Override
        public AccountAutopayData deserialize(
                final JsonElement jsonElement,
                final Type type,
                final JsonDeserializationContext context) {
            // Raw JsonDeserializer type; a JSON number is taken as epoch milliseconds, so 0 gives
            // the Unix epoch, and a string must match the pattern below.
            JsonDeserializer dateDeserializer = new JsonDeserializer<Date>() {
                @Override
                public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                    // Throws IllegalStateException when the value is a JSON object or array, which
                    // fails the whole parse.
                    JsonPrimitive asJsonPrimitive = json.getAsJsonPrimitive();
                    if ( asJsonPrimitive.isNumber()){
                        return new Date(asJsonPrimitive.getAsLong());
                    } else if ( asJsonPrimitive.isString()){
                        try {
                            // A new SimpleDateFormat on each call, because that class is not
                            // thread-safe; Z expects a numeric zone such as -0800.
                            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z").parse(asJsonPrimitive.getAsString());
                        } catch (ParseException e) {
                            // An unparseable string prints the stack trace and gives a null date
                            // instead of failing the whole object.
                            e.printStackTrace();
                            return null;
                        }
                    } else {
                        // A boolean primitive also yields null.
                        return null;
                    }
                }
            };
            // This fresh Gson does not contain this Deserializer, so fromJson below reads
            // AccountAutopayData by reflection instead of calling back into this method.
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter( Date.class, dateDeserializer);
            // Lets frequency arrive as a number: 2 becomes TWICE, while a number with no constant,
            // such as 3, leaves frequency null.
            builder.registerTypeAdapter( AutoPayFrequency.class, new AutoPayFrequency.Deserializer());
            return builder.create().fromJson(jsonElement, AccountAutopayData.class);
        }
    }


}
