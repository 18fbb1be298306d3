/*
 * Describes one messaging contact: the contact, offender and site IDs, the person's name and
 * facility, whether two-way messages and attachments are allowed, and four flags that bar or block
 * communication. It has a no-argument constructor and a full constructor that takes every field in
 * declaration order, plus a getter and setter for each field. Contacts sort by full name through
 * compareTo.
 */
package net.mirarel.connectnetwork.data;

import java.io.Serializable;

public class ContactData implements Serializable, Comparable<ContactData> {

    private long contactID;
    private long offenderID;
    private int ocSiteID;

    private String fullName;
    /**
     * Stored apart from facility, and neither setter updates the other.
     */
    private String facilityName;

    private boolean allowTwoWay;
    private boolean allowAttachments;

    private long inmateNumber;

    private FacilityData facility;

    private boolean inmateBarredCommunication;
    private boolean officerBarredCommunication;
    private boolean contactBlocked;


    private boolean externalUserPersonBarredCommunication;

    public long getContactID() {
        return contactID;
    }

    public long getOffenderID() {
        return offenderID;
    }

    public int getOcSiteID() {
        return ocSiteID;
    }

    public String getFullName() {
        return fullName;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public boolean isAllowTwoWay() {
        return allowTwoWay;
    }

    public boolean isAllowAttachments() {
        return allowAttachments;
    }

    public long getInmateNumber() {
        return inmateNumber;
    }

    public FacilityData getFacility() {
        return facility;
    }

    public boolean isInmateBarredCommunication() {
        return inmateBarredCommunication;
    }

    public boolean isOfficerBarredCommunication() {
        return officerBarredCommunication;
    }

    public boolean isContactBlocked() {
        return contactBlocked;
    }

    public boolean isExternalUserPersonBarredCommunication() {
        return externalUserPersonBarredCommunication;
    }

    public void setContactID(long contactID) {
        this.contactID = contactID;
    }

    public void setOffenderID(long offenderID) {
        this.offenderID = offenderID;
    }

    public void setOcSiteID(int ocSiteID) {
        this.ocSiteID = ocSiteID;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public void setAllowTwoWay(boolean allowTwoWay) {
        this.allowTwoWay = allowTwoWay;
    }

    public void setAllowAttachments(boolean allowAttachments) {
        this.allowAttachments = allowAttachments;
    }

    public void setInmateNumber(long inmateNumber) {
        this.inmateNumber = inmateNumber;
    }

    public void setFacility(FacilityData facility) {
        this.facility = facility;
    }

    public void setInmateBarredCommunication(boolean inmateBarredCommunication) {
        this.inmateBarredCommunication = inmateBarredCommunication;
    }

    public void setOfficerBarredCommunication(boolean officerBarredCommunication) {
        this.officerBarredCommunication = officerBarredCommunication;
    }

    public void setContactBlocked(boolean contactBlocked) {
        this.contactBlocked = contactBlocked;
    }

    public void setExternalUserPersonBarredCommunication(boolean externalUserPersonBarredCommunication) {
        this.externalUserPersonBarredCommunication = externalUserPersonBarredCommunication;
    }

    /**
     * Leaves the IDs at 0, the flags false and the references null.
     */
    public ContactData() {
    }

    /**
     * Takes all thirteen fields in declaration order; swapping two adjacent booleans or longs
     * still compiles, so callers must keep that order.
     */
    public ContactData(long contactID, long offenderID, int ocSiteID, String fullName, String facilityName, boolean allowTwoWay, boolean allowAttachments, long inmateNumber, FacilityData facility, boolean inmateBarredCommunication, boolean officerBarredCommunication, boolean contactBlocked, boolean externalUserPersonBarredCommunication) {
        this.contactID = contactID;
        this.offenderID = offenderID;
        this.ocSiteID = ocSiteID;
        this.fullName = fullName;
        this.facilityName = facilityName;
        this.allowTwoWay = allowTwoWay;
        this.allowAttachments = allowAttachments;
        this.inmateNumber = inmateNumber;
        this.facility = facility;
        this.inmateBarredCommunication = inmateBarredCommunication;
        this.officerBarredCommunication = officerBarredCommunication;
        this.contactBlocked = contactBlocked;
        this.externalUserPersonBarredCommunication = externalUserPersonBarredCommunication;
    }

    /**
     * Orders by fullName with case-sensitive String.compareTo, so "Bravo" sorts before "alpha"
     * because uppercase letters have lower char values. A null fullName on either side throws
     * NullPointerException. Because equals is inherited from Object, two different contacts with
     * the same name compare as 0, and a TreeSet using this ordering keeps only one of them.
     */
    @Override
    public int compareTo(ContactData $that) {
        return this.getFullName().compareTo( $that.getFullName());
    }
}
