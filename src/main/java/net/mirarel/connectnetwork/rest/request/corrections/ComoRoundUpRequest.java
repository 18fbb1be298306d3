/*
 * Asks /Corrections/GetPaymentRoundupOptions for round-up options for a facility service,
 * principal, tender and amount, and overrides toJSON to serialize itself with a default Gson.
 */
package net.mirarel.connectnetwork.rest.request.corrections;

import com.google.gson.Gson;

import java.io.Serializable;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class ComoRoundUpRequest extends BaseRequest implements Serializable {
    private Long facilityServiceId;
    private String principalId;
    private String tender;
    /**
     * Boxed so that an unset amount is null; setAmount takes a primitive, so once it has been set
     * the amount can no longer be null.
     */
    private Float amount;
    private String method = "MOBILE";


    public Long getFacilityServiceId() {
        return facilityServiceId;
    }

    public void setFacilityServiceId(Long facilityServiceId) {
        this.facilityServiceId = facilityServiceId;
    }

    public String getPrincipalId() {
        return principalId;
    }

    public void setPrincipalId(String principalId) {
        this.principalId = principalId;
    }

    public float getAmount() {
        // Turns an unset amount into 0f instead of failing when unboxing null.
        return amount != null ? amount : 0f;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getTender() {
        return tender;
    }

    public void setTender(String tender) {
        this.tender = tender;
    }

    public String getMethod() {
        return method;
    }

    @Override
    public String toJSON(){
        // A default Gson omits null fields, so an unset facilityServiceId, principalId, tender or
        // amount is left out of the JSON.
        return new Gson().toJson(this);
    }
    @Override
    public String getEndpoint() {
        return "/Corrections/GetPaymentRoundupOptions";
    }
}
