/*
 * Holds one inmate's record as a mutable bean: identity, booking and facility data, funding and
 * autopay flags, and three AutopayAccountData records. On top of the plain accessors it adds
 * ordering by last then first name, a hash over six identifiers, and a date-of-birth string built
 * from a pattern held in the record. It also converts the record into an AutopayMemberData and
 * into an AvailableServiceData; for the latter it copies a supplied AutopayAccountData into an
 * AccountAutopayData with parsed dates and a copied card. Both conversions read the facility
 * without a null check, so it must be set before either is called.
 */
package net.mirarel.connectnetwork.data;

import android.content.Context;
import android.util.Log;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import net.mirarel.connectnetwork.model.deposits.AutopayAccountData;
import net.mirarel.mobile_app.R;

public class InmateData implements Serializable, Comparable<InmateData> {

    /**
     * May be null; getOffenderID turns null into an empty string, and hashCode accepts null here.
     */
    private Long inmateGuid;
    private String firstName;
    private String lastName;
    private String middleName;
    /**
     * Milliseconds since the epoch, passed to java.util.Date by getMaskedDob; if it is null,
     * unboxing fails there and that method falls back to the not-available text.
     */
    private Long dateOfBirth;
    private String gender;
    /**
     * Both conversion methods copy this value as the principal id of the objects they build.
     */
    private String bookingNumber;
    private String permanentNumber;
    private String inmateId;
    private String commitDate;
    private boolean released;
    private String section;
    private String subLocationId;
    private String ocUid;
    private String numericPin;
    /**
     * Dereferenced without a null check by toAutopayMemberData and getAvailableServiceData.
     */
    private FacilityData facility;
    private IBankerInmate ibankerInmate;
    private boolean active;
    private boolean indigentYn;
    private boolean gtlFundableStatus;
    private boolean facilityFundableStatus;
    private long facilityFundableExpDate;
    private String accountBalance;
    private AutopayAccountData autopayTrustInfo;
    private AutopayAccountData autopayPindebitInfo;
    private AutopayAccountData autopayDebitlinkInfo;
    private boolean selfReleaseYn;
    private boolean presenceStatus;
    private boolean autopayPindebitEnrolled;
    private boolean autopayTrustEnrolled;
    private boolean autopayDebitlinkEnrolled;
    private String fullName;
    private boolean facilityFundableAllowed;
    private boolean gtlfundableAllowed;
    private boolean pinDebit;
    private boolean debitLink;
    private boolean trust;
    private boolean indigent;
    private boolean autopayActive;
    private boolean autopayEnabled;
    private boolean restricted;
    private boolean onDemandCall;
    private boolean selfrelease;
    private boolean autopayPindebitEnabled;
    private boolean autopayDebitlinkEnabled;
    private boolean autopayTrustEnabled;
    /**
     * Either a SimpleDateFormat pattern or one of null, "Not Available" and "NotAvailable", which
     * getMaskedDob treats as "show no date". The long constructor never sets it, so it must come
     * from setDobFormat or deserialization.
     */
    private String dobFormat;

    public Long getInmateGuid() {
        return inmateGuid;
    }

    public void setInmateGuid(Long inmateGuid) {
        this.inmateGuid = inmateGuid;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public Long getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDobFormat() {
        return dobFormat;
    }

    public String getGender() {
        return gender;
    }

    public String getBookingNumber() {
        return bookingNumber;
    }

    public String getPermanentNumber() {
        return permanentNumber;
    }

    public String getInmateId() {
        return inmateId;
    }

    public String getCommitDate() {
        return commitDate;
    }

    public boolean getReleased() {
        return released;
    }

    public String getSection() {
        return section;
    }

    public String getSubLocationId() {
        return subLocationId;
    }

    public String getOcUid() {
        return ocUid;
    }

    public String getNumericPin() {
        return numericPin;
    }

    public FacilityData getFacility() {
        return facility;
    }

    public IBankerInmate getIbankerInmate() {
        return ibankerInmate;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isIndigentYn() {
        return indigentYn;
    }

    public boolean isGtlFundableStatus() {
        return gtlFundableStatus;
    }

    public boolean isFacilityFundableStatus() {
        return facilityFundableStatus;
    }

    public long isFacilityFundableExpDate() {
        return facilityFundableExpDate;
    }

    public String isAccountBalance() {
        return accountBalance;
    }

    public AutopayAccountData isAutopayTrustInfo() {
        return autopayTrustInfo;
    }

    public AutopayAccountData isAutopayPindebitInfo() {
        return autopayPindebitInfo;
    }

    public AutopayAccountData isAutopayDebitlinkInfo() {
        return autopayDebitlinkInfo;
    }

    public boolean isSelfReleaseYn() {
        return selfReleaseYn;
    }

    public boolean isPresenceStatus() {
        return presenceStatus;
    }

    public boolean isAutopayPindebitEnrolled() {
        return autopayPindebitEnrolled;
    }

    public boolean isAutopayTrustEnrolled() {
        return autopayTrustEnrolled;
    }

    public boolean isAutopayDebitlinkEnrolled() {
        return autopayDebitlinkEnrolled;
    }

    public String getFullName() {
        return fullName;
    }

    public boolean isFacilityFundableAllowed() {
        return facilityFundableAllowed;
    }

    public boolean isGtlfundableAllowed() {
        return gtlfundableAllowed;
    }

    public boolean isPinDebit() {
        return pinDebit;
    }

    public boolean isDebitLink() {
        return debitLink;
    }

    public boolean isTrust() {
        return trust;
    }

    public boolean isIndigent() {
        return indigent;
    }

    public boolean isAutopayActive() {
        return autopayActive;
    }

    public boolean isAutopayEnabled() {
        return autopayEnabled;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public boolean isOnDemandCall() {
        return onDemandCall;
    }

    public boolean isSelfrelease() {
        return selfrelease;
    }

    public boolean isAutopayPindebitEnabled() {
        return autopayPindebitEnabled;
    }

    public boolean isAutopayDebitlinkEnabled() {
        return autopayDebitlinkEnabled;
    }

    public boolean isAutopayTrustEnabled() {
        return autopayTrustEnabled;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setDateOfBirth(Long dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDobFormat(String dobFormat) {
        this.dobFormat = dobFormat;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setBookingNumber(String bookingNumber) {
        this.bookingNumber = bookingNumber;
    }

    public void setPermanentNumber(String permanentNumber) {
        this.permanentNumber = permanentNumber;
    }

    public void setInmateId(String inmateId) {
        this.inmateId = inmateId;
    }

    public void setCommitDate(String commitDate) {
        this.commitDate = commitDate;
    }

    public void setReleased(boolean released) {
        this.released = released;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setSubLocationId(String subLocationId) {
        this.subLocationId = subLocationId;
    }

    public void setOcUid(String ocUid) {
        this.ocUid = ocUid;
    }

    public void setNumericPin(String numericPin) {
        this.numericPin = numericPin;
    }

    public void setFacility(FacilityData facility) {
        this.facility = facility;
    }

    public void setIbankerInmate(IBankerInmate ibankerInmate) {
        this.ibankerInmate = ibankerInmate;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setIndigentYn(boolean indigentYn) {
        this.indigentYn = indigentYn;
    }

    public void setGtlFundableStatus(boolean gtlFundableStatus) {
        this.gtlFundableStatus = gtlFundableStatus;
    }

    public void setFacilityFundableStatus(boolean facilityFundableStatus) {
        this.facilityFundableStatus = facilityFundableStatus;
    }

    public void setFacilityFundableExpDate(long facilityFundableExpDate) {
        this.facilityFundableExpDate = facilityFundableExpDate;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setAutopayTrustInfo(AutopayAccountData autopayTrustInfo) {
        this.autopayTrustInfo = autopayTrustInfo;
    }

    public void setAutopayPindebitInfo(AutopayAccountData autopayPindebitInfo) {
        this.autopayPindebitInfo = autopayPindebitInfo;
    }

    public void setAutopayDebitlinkInfo(AutopayAccountData autopayDebitlinkInfo) {
        this.autopayDebitlinkInfo = autopayDebitlinkInfo;
    }

    public void setSelfReleaseYn(boolean selfReleaseYn) {
        this.selfReleaseYn = selfReleaseYn;
    }

    public void setPresenceStatus(boolean presenceStatus) {
        this.presenceStatus = presenceStatus;
    }

    public void setAutopayPindebitEnrolled(boolean autopayPindebitEnrolled) {
        this.autopayPindebitEnrolled = autopayPindebitEnrolled;
    }

    public void setAutopayTrustEnrolled(boolean autopayTrustEnrolled) {
        this.autopayTrustEnrolled = autopayTrustEnrolled;
    }

    public void setAutopayDebitlinkEnrolled(boolean autopayDebitlinkEnrolled) {
        this.autopayDebitlinkEnrolled = autopayDebitlinkEnrolled;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setFacilityFundableAllowed(boolean facilityFundableAllowed) {
        this.facilityFundableAllowed = facilityFundableAllowed;
    }

    public void setGtlfundableAllowed(boolean gtlfundableAllowed) {
        this.gtlfundableAllowed = gtlfundableAllowed;
    }

    public void setPinDebit(boolean pinDebit) {
        this.pinDebit = pinDebit;
    }

    public void setDebitLink(boolean debitLink) {
        this.debitLink = debitLink;
    }

    public void setTrust(boolean trust) {
        this.trust = trust;
    }

    public void setIndigent(boolean indigent) {
        this.indigent = indigent;
    }

    public void setAutopayActive(boolean autopayActive) {
        this.autopayActive = autopayActive;
    }

    public void setAutopayEnabled(boolean autopayEnabled) {
        this.autopayEnabled = autopayEnabled;
    }

    public void setRestricted(boolean restricted) {
        this.restricted = restricted;
    }

    public void setOnDemandCall(boolean onDemandCall) {
        this.onDemandCall = onDemandCall;
    }

    public void setSelfrelease(boolean selfrelease) {
        this.selfrelease = selfrelease;
    }

    public void setAutopayPindebitEnabled(boolean autopayPindebitEnabled) {
        this.autopayPindebitEnabled = autopayPindebitEnabled;
    }

    public void setAutopayDebitlinkEnabled(boolean autopayDebitlinkEnabled) {
        this.autopayDebitlinkEnabled = autopayDebitlinkEnabled;
    }

    public void setAutopayTrustEnabled(boolean autopayTrustEnabled) {
        this.autopayTrustEnabled = autopayTrustEnabled;
    }

    /**
     * Leaves every object field null, every boolean false and facilityFundableExpDate at 0.
     */
    public InmateData() { }

    /**
     * Assigns every field except dobFormat, which stays null; getMaskedDob then returns the
     * not-available text until setDobFormat is called.
     */
    public InmateData(
            Long inmateGuid,
            String firstName,
            String lastName,
            String middleName,
            Long dateOfBirth,
            String gender,
            String bookingNumber,
            String permanentNumber,
            String inmateId,
            String commitDate,
            boolean released,
            String section,
            String subLocationId,
            String ocUid,
            String numericPin,
            FacilityData facility,
            IBankerInmate ibankerInmate,
            boolean active,
            boolean indigentYn,
            boolean gtlFundableStatus,
            boolean facilityFundableStatus,
            long facilityFundableExpDate,
            String accountBalance,
            AutopayAccountData autopayTrustInfo,
            AutopayAccountData autopayPindebitInfo,
            AutopayAccountData autopayDebitlinkInfo,
            boolean selfReleaseYn,
            boolean presenceStatus,
            boolean autopayPindebitEnrolled,
            boolean autopayTrustEnrolled,
            boolean autopayDebitlinkEnrolled,
            String fullName,
            boolean facilityFundableAllowed,
            boolean gtlfundableAllowed,
            boolean pinDebit,
            boolean debitLink,
            boolean trust,
            boolean indigent,
            boolean autopayActive,
            boolean autopayEnabled,
            boolean restricted,
            boolean onDemandCall,
            boolean selfrelease,
            boolean autopayPindebitEnabled,
            boolean autopayDebitlinkEnabled,
            boolean autopayTrustEnabled) {
        this.inmateGuid = inmateGuid;
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.dateOfBirth = dateOfBirth;
        this.gender = gender;
        this.bookingNumber = bookingNumber;
        this.permanentNumber = permanentNumber;
        this.inmateId = inmateId;
        this.commitDate = commitDate;
        this.released = released;
        this.section = section;
        this.subLocationId = subLocationId;
        this.ocUid = ocUid;
        this.numericPin = numericPin;
        this.facility = facility;
        this.ibankerInmate = ibankerInmate;
        this.active = active;
        this.indigentYn = indigentYn;
        this.gtlFundableStatus = gtlFundableStatus;
        this.facilityFundableStatus = facilityFundableStatus;
        this.facilityFundableExpDate = facilityFundableExpDate;
        this.accountBalance = accountBalance;
        this.autopayTrustInfo = autopayTrustInfo;
        this.autopayPindebitInfo = autopayPindebitInfo;
        this.autopayDebitlinkInfo = autopayDebitlinkInfo;
        this.selfReleaseYn = selfReleaseYn;
        this.presenceStatus = presenceStatus;
        this.autopayPindebitEnrolled = autopayPindebitEnrolled;
        this.autopayTrustEnrolled = autopayTrustEnrolled;
        this.autopayDebitlinkEnrolled = autopayDebitlinkEnrolled;
        this.fullName = fullName;
        this.facilityFundableAllowed = facilityFundableAllowed;
        this.gtlfundableAllowed = gtlfundableAllowed;
        this.pinDebit = pinDebit;
        this.debitLink = debitLink;
        this.trust = trust;
        this.indigent = indigent;
        this.autopayActive = autopayActive;
        this.autopayEnabled = autopayEnabled;
        this.restricted = restricted;
        this.onDemandCall = onDemandCall;
        this.selfrelease = selfrelease;
        this.autopayPindebitEnabled = autopayPindebitEnabled;
        this.autopayDebitlinkEnabled = autopayDebitlinkEnabled;
        this.autopayTrustEnabled = autopayTrustEnabled;
    }

    @Override
    public int hashCode() {
        // Mixes only the guid, the three names-and-numbers identifiers and inmateId; Objects.hash
        // accepts nulls, so a partly filled record still hashes, and changing any of these six
        // fields after the object is put in a hash-based collection changes its hash.
        return Objects.hash(inmateGuid, firstName, lastName, bookingNumber, permanentNumber, inmateId);
    }

    @Override
    public int compareTo(InmateData inmateData) {

        // Example: "Smith, Ann" against "Smith, Bob" takes this branch and returns a negative
        // value from "Ann".compareTo("Bob").
        if (this.getLastName().equals(inmateData.getLastName())) {
            return this.getFirstName().compareTo(inmateData.getFirstName());
        } else {
            return this.getLastName().compareTo(inmateData.getLastName());
        }

    }

    public String getOffenderID() {
        // Starts empty so that a null guid yields "" rather than "null"; a guid of 42 yields "42".
        String offenderId = "";
        if (this.inmateGuid != null) {
            offenderId = this.inmateGuid.toString();
        }
        return offenderId;
    }

    /**
     * Builds the date-of-birth text from dobFormat, so the pattern decides which parts appear: for
     * example, a pattern of "MM/dd" shows only month and day. The context is used only to look up
     * the localized not-available string, which is returned for sentinel or null patterns and for
     * any failure.
     */
    public String getMaskedDob(Context context) {

        String masked;

        try {
            // Both spellings of the sentinel are checked with exact, case-sensitive equality, so
            // any other spelling goes to SimpleDateFormat.
            if (dobFormat == null || dobFormat.equals("Not Available") || dobFormat.equals("NotAvailable")) {
                masked = context.getString(R.string.not_available);
            } else {
                // Uses the device's default locale and time zone, so the same millisecond value
                // can show a different day on devices in different zones.
                SimpleDateFormat format = new SimpleDateFormat(dobFormat);
                masked = format.format(new Date(this.dateOfBirth));
            }
        } catch (Exception e) {
            masked = context.getString(R.string.not_available);
        }

        return masked;
    }

    /**
     * Copies the booking number as principal id, the facility's site id and name, and the four
     * name fields into a new AutopayMemberData.
     */
    public AutopayMemberData toAutopayMemberData (String serviceName) {
        AutopayMemberData autopayMemberData = new AutopayMemberData();
        autopayMemberData.setPrincipalId(this.bookingNumber);
        // Throws NullPointerException if facility has not been set.
        autopayMemberData.setFacilityId(this.getFacility().getOffenderConnectSiteId());
        autopayMemberData.setFacilityName(this.getFacility().getFacilityName());
        autopayMemberData.setFirstName(this.firstName);
        autopayMemberData.setMiddleName(this.middleName);
        autopayMemberData.setLastName(this.lastName);
        autopayMemberData.setFullName(this.fullName);

        return autopayMemberData;
    }

    /**
     * Always returns a service entry; the autopay account is attached only when autopayAccountData
     * is non-null. The facility must be set, since its migration flag is read first.
     */
    public AvailableServiceData getAvailableServiceData(String serviceName, AutopayAccountData autopayAccountData) {
        AvailableServiceData availableServiceData = new AvailableServiceData();

        availableServiceData.setServiceName(serviceName);
        availableServiceData.setDescriptionText(null);
        // Set to true whether or not an autopay account is supplied.
        availableServiceData.setAutopayEnabled(true);
        availableServiceData.setCorrectionsModule(this.facility.getComoMigrated());

        // With a null account the result carries only the name, null description, autopay flag and
        // corrections-module value.
        if (autopayAccountData != null) {

            AccountAutopayData accountAutopayData = new AccountAutopayData();
            accountAutopayData.setAutopayId(autopayAccountData.getAutopayId());
            accountAutopayData.setAccountGuid(autopayAccountData.getAccountGuid());
            accountAutopayData.setServiceType(autopayAccountData.getServiceType());
            accountAutopayData.setStatus(autopayAccountData.getStatus());
            accountAutopayData.setCreditCardGuid(autopayAccountData.getCreditCardGuid());
            accountAutopayData.setRechargeAmount(BigDecimal.valueOf(autopayAccountData.getRechargeAmount()));
            // The interval and frequency go through each enum type's valueOf, so the source values
            // must map onto those types' constants.
            accountAutopayData.setInterval(AutoPayInterval.valueOf(autopayAccountData.getInterval()));
            accountAutopayData.setFrequency(AutoPayFrequency.valueOf(autopayAccountData.getFrequency()));
            // Dates are read only as year-month-day. SimpleDateFormat.parse stops after the
            // pattern, so any trailing time of day is dropped and the result is local midnight.
            // The parser is lenient by default, so an out-of-range month rolls into the next year
            // instead of failing. An unparseable value is logged and leaves only that date unset.
            // Each string must be non-null, because parse(null) throws NullPointerException, which
            // is not caught.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            accountAutopayData.setChargeStartDate(parseAutopayDate(simpleDateFormat, autopayAccountData.getChargeStartDate()));
            accountAutopayData.setNextChargeStartDate(parseAutopayDate(simpleDateFormat, autopayAccountData.getNextchargeStartDate()));
            accountAutopayData.setLastChargeDateTime(parseAutopayDate(simpleDateFormat, autopayAccountData.getLastchargeDatetime()));
            accountAutopayData.setCreateDatetime(parseAutopayDate(simpleDateFormat, autopayAccountData.getCreateDatetime()));
            accountAutopayData.setUpdateDatetime(parseAutopayDate(simpleDateFormat, autopayAccountData.getUpdateDatetime()));
            accountAutopayData.setTransactionPaymentMethod(autopayAccountData.getTransactionPaymentMethod());
            // The principal id comes from this inmate's booking number, not from the supplied
            // account record.
            accountAutopayData.setPrincipalId(this.bookingNumber);
            // A null fee becomes BigDecimal 0.00 with scale 2; any other text, such as "12.5",
            // must be a plain decimal number or new BigDecimal throws NumberFormatException, which
            // is not caught here.
            accountAutopayData.setFee(new BigDecimal(autopayAccountData.getFee() == null ? "0.00" : autopayAccountData.getFee()));

            StoredCreditCardData storedCreditCardData = new StoredCreditCardData();
            // The card is dereferenced directly, so an account with a null card throws
            // NullPointerException.
            CreditCardData creditCard = autopayAccountData.getCreditCard();
            // The numeric card guid and account number are turned into decimal strings, e.g. 1234
            // becomes "1234".
            storedCreditCardData.setCreditCardGuid(Long.toString(creditCard.getCreditCardGuid()));
            storedCreditCardData.setAccountNumber(Long.toString(creditCard.getAccountNumber()));
            storedCreditCardData.setGtlBillingId(creditCard.getGtlBillingId());
            storedCreditCardData.setExpirationMonth(creditCard.getExpirationMonth());
            storedCreditCardData.setExpirationYear(creditCard.getExpirationYear());
            storedCreditCardData.setLastFourDigits(creditCard.getLastFourDigits());
            storedCreditCardData.setCardType(creditCard.getCardType());
            storedCreditCardData.setCardholderName(creditCard.getCardholderName());
            storedCreditCardData.setZipCode(creditCard.getZipCode());
            storedCreditCardData.setIsActive(creditCard.getIsActive());
            storedCreditCardData.setCvv(creditCard.getCvv());
            storedCreditCardData.setCardNumber(creditCard.getCardNumber());
            storedCreditCardData.setCardTypeAndNumber(creditCard.getCardTypeAndNumber());
            storedCreditCardData.setMaskedCardNumber(creditCard.getMaskedCardNumber());

            accountAutopayData.setStoredCreditCard(storedCreditCardData);

            // Attached only after the card copy is complete, so an exception in any earlier step
            // leaves the service entry without an account autopay.
            availableServiceData.setAccountAutopay(accountAutopayData);
        }

        return availableServiceData;

    }

    /**
     * Takes the caller's SimpleDateFormat so the five autopay dates share one instance. That
     * instance is created per call of getAvailableServiceData, so no two threads use it at once.
     */
    private static Date parseAutopayDate(SimpleDateFormat format, String value) {
        try {
            return format.parse(value);
        } catch (ParseException e) {
            Log.w("InmateData", "Unparseable autopay date: " + value, e);
            return null;
        }
    }

}
