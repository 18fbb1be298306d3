/*
 * Holds the facility, service, tender and amount for the /Corrections/GetFees fee lookup. The
 * fields have setters only, and method starts as MOBILE unless setMethod replaces it.
 */
package net.mirarel.connectnetwork.rest.request.corrections;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

/**
 * Corrections Mobile request to obtain service fee details for specified
 * service and credit card
 */
public class CMGetFeeRequest extends BaseRequest {

    private long facilityId;
    private long serviceId;
    private String tender;
    /**
     * Primitive fields default to 0, so an amount or id that is never set reads 0 rather than
     * null.
     */
    private double amount;
    private String method = "MOBILE";

    public void setFacilityId(long facilityId) {
        this.facilityId = facilityId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public void setTender(String tender) {
        this.tender = tender;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    @Override
    public String getEndpoint() {
        return "/Corrections/GetFees";
    }
}
