/*
 * Holds string constants shared by auto-pay requests but adds no fields or endpoint, so subclasses
 * still supply getEndpoint. Each service appears as an upper-case name and a lower-case type, e.g.
 * PINDEBIT and pindebit; intervals are monthly or weekly.
 */
package net.mirarel.connectnetwork.rest.request.autopay;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public abstract class BaseAutoPayRequest extends BaseRequest {

    public static final String SERVICE_NAME_PINDEBIT = "PINDEBIT";
    public static final String SERVICE_NAME_DEBITLINK = "DEBITLINK";
    public static final String SERVICE_NAME_TRUST = "TRUST";

    public static final String SERVICE_TYPE_PINDEBIT = "pindebit";
    public static final String SERVICE_TYPE_DEBITLINK = "debitlink";
    public static final String SERVICE_TYPE_TRUST = "trust";

    public static final String INTERVAL_MONTHLY = "MONTHLY";
    public static final String INTERVAL_WEEKLY = "WEEKLY";
}
