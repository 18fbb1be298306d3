/*
 * Builds the request that adds an AutoPay recharge to an account. The constructor fills the
 * account, service, card, amount, schedule and principal fields, some of them inherited from
 * AddEditAccountRequest, and toJSON turns the whole object into the JSON body for
 * /Corrections/AutopayAddAccount. Each toJSON call builds a new Gson with two adapters: one writes
 * AutoPayFrequency as its getValue() result, and one writes any Date as a yyyy-MM-dd string.
 */
package net.mirarel.connectnetwork.rest.request.corrections;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.mirarel.connectnetwork.data.AutoPayFrequency;
import net.mirarel.connectnetwork.data.AutoPayInterval;

/**
 * Account request to add AuthPay service to instant pay account
 */
public class AutopayAddAccountRequest extends AddEditAccountRequest {

    private long accountGuid;
    private int facilityServiceId;
    private String principalId;
    private Date dateOfBirth;
    /**
     * Non-static final instance fields are still read by Gson's reflection, so every body carries
     * status 1 and transactionPaymentMethod MOBILE, and no setter can change them.
     */
    private final int status = 1;
    private final String transactionPaymentMethod = "MOBILE";
    private String portalId;
    private String deviceId;

    /**
     * dateOfBirth is not a constructor argument, so it must be set with setDateOfBirth before
     * toJSON or it is left out of the body.
     */
    public AutopayAddAccountRequest(long accountGuid, int facilityServiceId, String creditCardGuid, BigDecimal rechargeAmount,
                                    AutoPayInterval interval, AutoPayFrequency frequency, String principalId, Date chargeStartDate){
        super();
        this.accountGuid = accountGuid;
        this.facilityServiceId = facilityServiceId;
        this.creditCardGuid = creditCardGuid;
        this.rechargeAmount = rechargeAmount;
        this.interval = interval;
        this.frequency = frequency;
        this.principalId = principalId;
        this.chargeStartDate = chargeStartDate;
    }

    /**
     * Unique key associated with user's ConcessWorks account in the Cash CAFE system
     */
    public Long getAccountGuid() {
        return accountGuid;
    }

    /**
     * The Long is unboxed into the primitive field, so passing null throws NullPointerException.
     */
    public void setAccountGuid(Long accountGuid) {
        this.accountGuid = accountGuid;
    }

    /**
     * The ID associated with the facility/service combination selected by the user
     */
    public int getFacilityServiceId() {
        return facilityServiceId;
    }

    public void setFacilityServiceId(int facilityServiceId) {
        this.facilityServiceId = facilityServiceId;
    }

    /**
     * The authentication ID used when logging into ConnectNetwork or Connect mobile application
     */
    public String getPrincipalId() {
        return principalId;
    }

    public void setPrincipalId(String principalId) {
        this.principalId = principalId;
    }

    /**
     * The date of birth of the ConcessWorks account holder (serialized as yyyy-MM-dd)
     */
    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }


    @Override
    public String toJSON() {
        JsonSerializer<AutoPayFrequency> autoPayFrequencySerializer = new JsonSerializer<AutoPayFrequency>() {
            public JsonElement serialize(AutoPayFrequency frequency, Type typeOfSrc, JsonSerializationContext context) {
                return new JsonPrimitive(frequency.getValue());
            }
        };

        // Gson does not call this serializer for a null Date, and because serializeNulls is not
        // enabled, such a field is omitted entirely. SimpleDateFormat uses the default time zone
        // and drops the time of day, so any two Dates that fall on the same local day give the
        // same string.
        JsonSerializer<Date> dateSerializer = new JsonSerializer<Date>() {
            public JsonElement serialize(Date date, Type typeOfSrc, JsonSerializationContext context) {
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String date_format = format.format(date);
                return new JsonPrimitive(date_format);
            }
        };

        // Adapters registered this way match their exact type only, so AutoPayInterval and the
        // other fields use Gson's default handling, and fields inherited from
        // AddEditAccountRequest are serialized alongside this class's own.
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(AutoPayFrequency.class, autoPayFrequencySerializer);
        builder.registerTypeAdapter(Date.class, dateSerializer);

        // Convert Java object to JSON
        Gson gson = builder.create();

        return gson.toJson(this);
    }
    
    public int getStatus() {
    	return status;
    }
    
    public String getTransactionPaymentMethod() {
    	return transactionPaymentMethod;
    }

    @Override
    public String getEndpoint() {
        return "/Corrections/AutopayAddAccount";
    }

}
