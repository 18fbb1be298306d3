/*
 * Serializable bean for one search hit, with identifiers, name parts, birth date and facility.
 * Setters store values as given, and the ordering below reads only lastName and firstName.
 */
package net.mirarel.connectnetwork.data;

import java.io.Serializable;

/**
 * One result of a corrections member search.
 */
public class MemberSearchData implements Serializable, Comparable<MemberSearchData> {

    private String principalId;
    private String bookingId;
    private String permanentId;
    private String firstName;
    private String middleName;
    private String lastName;
    private String fullName;
    /**
     * Birth date as raw text; no format is fixed here.
     */
    private String dateOfBirth;
    private Long facilityId;

    public String getPrincipalId() {
        return principalId;
    }

    public void setPrincipalId(String principalId) {
        this.principalId = principalId;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getPermanentId() {
        return permanentId;
    }

    public void setPermanentId(String permanentId) {
        this.permanentId = permanentId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public Long getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(Long facilityId) {
        this.facilityId = facilityId;
    }

    /**
     * The add-inmate search sorts its results in the same order as InmateData: last name, then
     * first name.
     */
    @Override
    public int compareTo(MemberSearchData other) {
        // Both objects need non-null last and first names: a null on either side throws
        // NullPointerException in equals or compareTo.
        if (this.getLastName().equals(other.getLastName())) {
            return this.getFirstName().compareTo(other.getFirstName());
        }
        // String.compareTo is case-sensitive and compares character codes, so 'smith' sorts after
        // 'Smith' ('s' is 115, 'S' is 83); for Smith/Ann against Smith/Bob the last names match
        // and the result is 'Ann'.compareTo('Bob') = -1.
        return this.getLastName().compareTo(other.getLastName());
    }
}
