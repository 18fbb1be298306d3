/*
 * Describes one item of a transaction: recipient identifiers and name parts, a facility service
 * id, net, fee and total amounts, and optional round-up details. Every field is private with a
 * getter and setter, and no method computes one value from another, so whoever fills an item
 * decides how the amounts relate.
 */
package net.mirarel.connectnetwork.data;

public class WebMobileTransactionItemsData {
    private String recipientPrincipalId;
    /**
     * First, middle and last names are separate fields, and any of them may be null, including the
     * middle name.
     */
    private String recipientFirstName;
    private String recipientMiddleName;
    private String recipientLastName;
    private String recipientPostingId;
    private Long facilityServiceId;
    /**
     * Double amounts stay null until set; unboxing an unset amount into a double throws
     * NullPointerException.
     */
    private Double itemNetAmount;
    private Double itemFeeAmount;
    private Double itemTotalAmount;
    /**
     * Holds the RoundUpData reference itself, so later changes through either holder show in both;
     * it is null until set.
     */
    private RoundUpData roundupData;

    public RoundUpData getRoundupData() {
        return roundupData;
    }

    public void setRoundupData(RoundUpData roundupData) {
        this.roundupData = roundupData;
    }

    public String getRecipientFirstName() {
        return recipientFirstName;
    }

    public void setRecipientFirstName(String recipientFirstName) {
        this.recipientFirstName = recipientFirstName;
    }

    public String getRecipientMiddleName() {
        return recipientMiddleName;
    }

    public void setRecipientMiddleName(String recipientMiddleName) {
        this.recipientMiddleName = recipientMiddleName;
    }

    public String getRecipientLastName() {
        return recipientLastName;
    }

    public void setRecipientLastName(String recipientLastName) {
        this.recipientLastName = recipientLastName;
    }

    public Long getFacilityServiceId() {
        return facilityServiceId;
    }

    public void setFacilityServiceId(Long facilityServiceId) {
        this.facilityServiceId = facilityServiceId;
    }

    public String getRecipientPrincipalId() {
        return recipientPrincipalId;
    }

    public void setRecipientPrincipalId(String recipientPrincipalId) {
        this.recipientPrincipalId = recipientPrincipalId;
    }

    public Double getItemNetAmount() {
        return itemNetAmount;
    }

    public void setItemNetAmount(Double itemNetAmount) {
        this.itemNetAmount = itemNetAmount;
    }

    public Double getItemFeeAmount() {
        return itemFeeAmount;
    }

    public void setItemFeeAmount(Double itemFeeAmount) {
        this.itemFeeAmount = itemFeeAmount;
    }

    public Double getItemTotalAmount() {
        return itemTotalAmount;
    }

    public void setItemTotalAmount(Double itemTotalAmount) {
        this.itemTotalAmount = itemTotalAmount;
    }

    public String getRecipientPostingId() {
        return recipientPostingId;
    }

    public void setRecipientPostingId(String recipientPostingId) {
        this.recipientPostingId = recipientPostingId;
    }
}
