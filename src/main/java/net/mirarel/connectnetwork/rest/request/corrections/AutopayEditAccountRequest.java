/*
 * Builds the request that edits an existing AutoPay, identified by the id given to the
 * constructor, while the recharge fields inherited from AddEditAccountRequest are filled through
 * its setters. toJSON serializes the object with the same two adapters as the add request:
 * frequency as getValue() and Dates as yyyy-MM-dd. getInvalidatedRequests names the account-list
 * request that this edit affects.
 */
package net.mirarel.connectnetwork.rest.request.corrections;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.mirarel.connectnetwork.data.AutoPayFrequency;

/**
 * Account request to edit AuthPay service and instant pay account information
 */
public class AutopayEditAccountRequest extends AddEditAccountRequest {

    private long autopayId;
    private String deviceId;
    private String portalId;

    public AutopayEditAccountRequest(long autopayId){
        super();
        this.autopayId = autopayId;
    }

    /**
     * The AutoPay ID of the autoPay service to be edited
     */
    public long getAutopayId() {
        return autopayId;
    }

    public void setAutopayId(long autopayId) {
        this.autopayId = autopayId;
    }

    /**
     * Returns a one-element array holding the default cache key of GetAutoPayAccountsRequest, the
     * only request listed as invalidated by this edit.
     */
    @Override
    public String[] getInvalidatedRequests(){
        return new String[]{getDefaultCacheKey(GetAutoPayAccountsRequest.class)};
    }

    @Override
    public String toJSON() {
        JsonSerializer<AutoPayFrequency> autoPayFrequencySerializer = new JsonSerializer<AutoPayFrequency>() {
            public JsonElement serialize(AutoPayFrequency frequency, Type typeOfSrc, JsonSerializationContext context) {
            	return new JsonPrimitive(frequency.getValue());
            }
        };

        // Only chargeStartDate is a Date here. If it is null it is omitted; otherwise its time of
        // day is dropped using the default time zone.
        JsonSerializer<Date> dateSerializer = new JsonSerializer<Date>() {
            public JsonElement serialize(Date date, Type typeOfSrc, JsonSerializationContext context) {
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String date_format = format.format(date);
                return new JsonPrimitive(date_format);
            }
        };

        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(AutoPayFrequency.class, autoPayFrequencySerializer);
        builder.registerTypeAdapter(Date.class, dateSerializer);

        // Convert Java object to JSON
        Gson gson = builder.create();

        return gson.toJson(this);
    }

    @Override
    public String getEndpoint() {
        return "/Corrections/AutopayEditAccount";
    }

}
