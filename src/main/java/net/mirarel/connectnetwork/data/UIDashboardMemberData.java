/*
 * Holds one member's dashboard values as a mutable bean: callers fill it through the setters, read
 * it through the getters, and sort lists of it by last name and then first name. Object fields
 * start as null and primitive flags as false or zero until set, and no setter derives or checks
 * any other field. Both compareTo overloads read only lastName and firstName, so both must be set
 * before an instance is sorted.
 */
package net.mirarel.connectnetwork.data;

import java.io.Serializable;

/**
 * Class to view data for Dashboard.
 */
public class UIDashboardMemberData implements Serializable, Comparable<UIDashboardMemberData> {
    /**
     * Serializable with no declared serialVersionUID, so Java computes one from the class shape;
     * adding, removing or retyping a field changes it, and streams written before the change then
     * fail to deserialize with InvalidClassException.
     */
    private Long memberId;
    private String firstName;
    private String lastName;
    private String middleName;
    private String race;
    private String gender;
    private String status;
    private String section;
    private String subLocationId;
    private String principalId;
    private String bookingNumber;
    private String permanentNumber;
    private String inmateId;
    private String dateOfBirth;
    /**
     * Boxed Long that stays null until setReleaseDate is called, so unboxing getReleaseDate() into
     * a long throws NullPointerException; the released flag is stored separately and is not
     * derived from this value.
     */
    private Long releaseDate;
    private String commitDate;
    /**
     * Stored independently of firstName and lastName: setFullName does not split it, the name
     * setters do not rebuild it, and sorting ignores it.
     */
    private String fullName;
    /**
     * selfReleaseYn and selfrelease, like indigentYn and indigent, are separate fields with
     * separate setters, so setting one of a pair leaves the other unchanged.
     */
    private boolean selfReleaseYn;
    private boolean released;
    private boolean presenceStatus;
    private boolean indigentYn;
    private boolean active;
    private boolean trust;
    private boolean debitLink;
    private boolean pinDebit;
    private boolean gtlfundableAllowed;
    private boolean facilityFundableAllowed;
    private boolean indigent;
    /**
     * The autopay flags form a grid of Info, Enrolled and Enabled for each of pindebit, debitlink
     * and trust, plus autopayEnabled and autopayActive; each is stored as given and none is
     * computed from the others.
     */
    private boolean autopayEnabled;
    private boolean autopayActive;
    private boolean autopayPindebitInfo;
    private boolean autopayDebitlinkInfo;
    private boolean autopayTrustInfo;
    private boolean autopayPindebitEnrolled;
    private boolean autopayDebitlinkEnrolled;
    private boolean autopayTrustEnrolled;
    private boolean restricted;
    private boolean onDemandCall;
    private boolean selfrelease;
    private boolean autopayPindebitEnabled;
    private boolean autopayDebitlinkEnabled;
    private boolean autopayTrustEnabled;
    private boolean gtlFundableStatus;
    private boolean facilityFundableStatus;
    /**
     * Primitive long, so an unset expiry reads as 0 rather than null, and callers cannot tell an
     * unset value from an explicit 0.
     */
    private long facilityFundableExpDate;
    private String accountBalance;
    private Long inmateGuid;
    /**
     * Serializing an instance also writes the referenced ibankerInmate and facility objects, so
     * their classes must be serializable, or writeObject throws NotSerializableException when
     * either is non-null.
     */
    private IBankerInmate ibankerInmate;
    private FacilityData facility;
    /**
     * Kept apart from facility: setFacilityId does not look up or replace the FacilityData object,
     * and setFacility does not update this id.
     */
    private String facilityId;
    private String ocUid;
    /**
     * Held as a String, so a PIN such as 0042 keeps its leading zeros.
     */
    private String numericPin;

    public Long getMemberId() {
        return memberId;
    }

    public String getPrincipalId() {
        return principalId;
    }

    public String getRace() {
        return race;
    }

    public String getStatus() {
        return status;
    }

    public Long getReleaseDate() {
        return releaseDate;
    }

    public Long getInmateGuid() {
        return inmateGuid;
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

    public String getDateOfBirth() {
        return dateOfBirth;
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

    /**
     * Returns the balance text exactly as stored; no parsing or formatting happens here.
     */
    public String isAccountBalance() {
        return accountBalance;
    }

    public boolean isAutopayTrustInfo() {
        return autopayTrustInfo;
    }

    public boolean isAutopayPindebitInfo() {
        return autopayPindebitInfo;
    }

    public boolean isAutopayDebitlinkInfo() {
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

    public void setInmateGuid(Long inmateGuid) {
        this.inmateGuid = inmateGuid;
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

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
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

    public void setAutopayTrustInfo(boolean autopayTrustInfo) {
        this.autopayTrustInfo = autopayTrustInfo;
    }

    public void setAutopayPindebitInfo(boolean autopayPindebitInfo) {
        this.autopayPindebitInfo = autopayPindebitInfo;
    }

    public void setAutopayDebitlinkInfo(boolean autopayDebitlinkInfo) {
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

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setPrincipalId(String principalId) {
        this.principalId = principalId;
    }

    public void setRace(String race) {
        this.race = race;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setReleaseDate(Long releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    /**
     * An overload that takes MemberData and is chosen only when the argument's static type is
     * MemberData; sorting through Comparable calls the UIDashboardMemberData version below.
     */
    public int compareTo(MemberData compareObj) {
        // Ties on last name fall through to first name: for Smith, Anna against Smith, Bob the
        // last names are equal and "Anna".compareTo("Bob") is negative, so Anna sorts first.
        if (this.getLastName().equals(compareObj.getLastName())) {
            // Reached only when the last names match; a null firstName on either object then
            // throws NullPointerException.
            return this.getFirstName().compareTo(compareObj.getFirstName());
        } else {
            // String.compareTo is case-sensitive by character code, so "Baker" sorts before
            // "adams" because 'B' is 66 and 'a' is 97. A null lastName on this object throws at
            // the equals call above, and a null one on compareObj throws here.
            return this.getLastName().compareTo(compareObj.getLastName());
        }
    }

    /**
     * Compares against another dashboard member, by last name and then first name, with the same
     * ordering and null behaviour as the MemberData comparison above.
     */
    @Override
    public int compareTo(UIDashboardMemberData compareObj) {
        // Returns 0 for two distinct members with the same first and last name, and this class
        // does not override equals, so a TreeSet or TreeMap using this ordering keeps only one of
        // them.
        if (this.getLastName().equals(compareObj.getLastName())) {
            return this.getFirstName().compareTo(compareObj.getFirstName());
        } else {
            // The sign follows String.compareTo, and a negative result puts this member before
            // compareObj; for example "Jones" against "Smith" gives 'J' minus 'S', which is -9.
            return this.getLastName().compareTo(compareObj.getLastName());
        }
    }

}
