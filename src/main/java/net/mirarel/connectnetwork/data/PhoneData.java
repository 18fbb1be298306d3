/*
 * Describes one phone account: the number and its display form, balances, facility, statement and
 * low-balance alert settings, auto-reload status and details, and platform flags. Objects start
 * empty or from a number, and after that only the number can change through a setter; every other
 * field is read-only here. Instances sort by phone number through compareTo.
 */
package net.mirarel.connectnetwork.data;

import java.io.Serializable;

public class PhoneData implements Serializable,Comparable<PhoneData> {

    /**
     * These are the possible auto-reload status strings. getAutoReloadStatus returns the raw
     * field, so compare it with these constants using equals. The cancelled value is "CANCELLED"
     * with two Ls, and matching text must use that form.
     */
    public static final String AUTORELOAD_NOT_AVAILABLE = "NOT_AVAILABLE";
    public static final String AUTORELOAD_NOT_ENROLLED = "NOT_ENROLLED";
    public static final String AUTORELOAD_ENROLLED = "ENROLLED";
    public static final String AUTORELOAD_CANCELED = "CANCELLED";

    private String phoneNumber;
    private String autoReloadStatus;
    private String lowBalanceTextAlertStatus;
    private String phoneNumberDisplay;

    /**
     * balance and pendingBalance are float, so 0.1f widens to 0.10000000149011612 in double.
     * Format to two decimals before display.
     */
    private float balance;
    private float pendingBalance;
    private String facilityname;
    private boolean paper;
    private String lowBalanceTextAlerts;
    private boolean lowBalanceTextAlert;
    private String statementOption;
    private boolean paperLess;
    private boolean vacFacility;
    private boolean phoneNumberInternational;
    private boolean paperNotAvailable;
    private boolean canEdit;
    private FacilityData facility;
    private AutoReloadData autoReloadInfo;
    private String phonePlatform;
    private boolean gtlFacility;
    private boolean emsFacility;


    public String getPhoneNumber() {
        return phoneNumber;
    }
    public String getFacilityname() {
        return facilityname;
    }
    public String getStatementOption() {
        return statementOption;
    }
    public String getLowBalanceTextAlerts() {
        return lowBalanceTextAlerts;
    }

    public float getPendingBalance() {
        return pendingBalance;
    }
    public float getBalance() {
        return balance;
    }
    public FacilityData getFacility() {
        return facility;
    }
    public String getAutoReloadStatus() {
        return autoReloadStatus;
    }
    public boolean isCanEdit() {
        return canEdit;
    }

    public String getPhonePlatform() {
        return phonePlatform;
    }

    public AutoReloadData getAutoReloadInfo() {
        return autoReloadInfo;
    }
    public String getLowBalanceTextAlertStatus() {
        return lowBalanceTextAlertStatus;
    }

    public boolean isPaperNotAvailable() {
        return paperNotAvailable;
    }
    public String getPhoneNumberDisplay() { return phoneNumberDisplay;}

    public boolean isPaper() {
        return paper;
    }

    public boolean isLowBalanceTextAlert() {
        return lowBalanceTextAlert;
    }

    public boolean isPhoneNumberInternational() {
        return phoneNumberInternational;
    }

    public boolean isVacFacility() {
        return vacFacility;
    }

    public boolean isGtlFacility() {
        return gtlFacility;
    }
    public boolean isEmsFacility() {
        return emsFacility;
    }

    public boolean isPaperLess() {
        return paperLess;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Leaves every field at its default: null strings and objects, zero balances and false flags.
     */
    public PhoneData() {

    }

    public PhoneData(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /*
     * ORDER PHONES BY NUMBER
     */
    @Override
    public int compareTo(PhoneData phoneData) {
        // Orders by string, not by number: "10" sorts before "9" because '1' comes before '9'. A
        // null number on either object throws NullPointerException.
        return this.getPhoneNumber().compareTo(phoneData.getPhoneNumber());
    }
}
