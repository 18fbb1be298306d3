/*
 * Describes one stamp package: site and pricing ids, amount, quantity, fee and tax settings and
 * descriptions, all read-only. Instances sort by ascending quantity through compareTo, so a sorted
 * list runs from the smallest package to the largest.
 */
package net.mirarel.connectnetwork.data;

import java.io.Serializable;

public class StampPackageData implements Serializable, Comparable<StampPackageData> {
    private int pricingEngineId;
    private int offenderConnectSiteId;
    /**
     * Amount and tax are float, so decimal values such as 0.10 are held only approximately.
     */
    private float amount;
    private int qty;
    private String serviceType;
    private String activeYn;
    /**
     * Fee is a String while amount and tax are float; any arithmetic on it needs parsing first.
     */
    private String fee;
    private String feePercentageYn;
    private String paymentType;
    private String method;
    private String subType;
    private String timeframe;
    private String bundleYn;
    private String taxableYn;
    private int taxCode;
    private String subLocation;
    private String description;
    private String packageDescription;
    private float tax;


    /**
     * No setters or constructor exist, so fields keep Java defaults (0, 0.0f or null) unless
     * populated from outside the class.
     */
    public int getPricingEngineId() {
        return pricingEngineId;
    }

    public int getOffenderConnectSiteId() {
        return offenderConnectSiteId;
    }

    public float getAmount() {
        return amount;
    }

    public int getQty() {
        return qty;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getActiveYn() {
        return activeYn;
    }

    public String getFee() {
        return fee;
    }

    public String getFeePercentageYn() {
        return feePercentageYn;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getMethod() {
        return method;
    }

    public String getSubType() {
        return subType;
    }

    public String getTimeframe() {
        return timeframe;
    }

    public String getBundleYn() {
        return bundleYn;
    }

    public String getTaxableYn() {
        return taxableYn;
    }

    public int getTaxCode() {
        return taxCode;
    }

    public String getSubLocation() {
        return subLocation;
    }

    public String getDescription() {
        return description;
    }

    public String getPackageDescription() {
        return packageDescription;
    }

    public float getTax() {
        return tax;
    }




    @Override
    public int compareTo(StampPackageData data) {
        // Returns the difference of quantities: qty 5 against qty 12 gives -7, placing 5 first;
        // equal quantities compare as 0 whatever the other fields hold.
        return this.getQty() - data.getQty();
    }
}
