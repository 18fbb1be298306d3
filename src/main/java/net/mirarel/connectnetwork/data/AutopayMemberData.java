/*
 * Serializable bean for one member: identity fields, the owning facility and its parent, an
 * indigent flag, and the services that can be paid automatically. Each setter stores its argument
 * as given, with no checks, so any reference field may be null. Comparison goes through
 * StringHelper rather than the stored fullName field, so the sort order depends on whatever
 * display name that helper builds.
 */
package net.mirarel.connectnetwork.data;

import java.io.Serializable;
import java.util.List;
import net.mirarel.connectnetwork.utils.StringHelper;

/**
 * An inmate or corrections member with the services that can be paid automatically. Members sort by display name.
 */
public class AutopayMemberData implements Serializable, Comparable<AutopayMemberData> {

    private String principalId;
    /**
     * Boxed Long, so it stays null until set; unboxing an unset value throws.
     */
    private Long facilityId;
    private Long parentFacilityId;
    private String facilityName;
    private String firstName;
    private String middleName;
    private String lastName;
    private String fullName;
    private String bookingNumber;
    private boolean isIndigent;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show up here.
     */
    private List<AvailableServiceData> availableServices;

    public String getPrincipalId() {
        return principalId;
    }

    public void setPrincipalId(String principalId) {
        this.principalId = principalId;
    }

    public Long getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(Long facilityId) {
        this.facilityId = facilityId;
    }

    public Long getParentFacilityId() {
        return parentFacilityId;
    }

    public void setParentFacilityId(Long parentFacilityId) {
        this.parentFacilityId = parentFacilityId;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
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

    public String getBookingNumber() {
        return bookingNumber;
    }

    public void setBookingNumber(String bookingNumber) {
        this.bookingNumber = bookingNumber;
    }

    public boolean isIndigent() {
        return isIndigent;
    }

    public void setIndigent(boolean isIndigent) {
        this.isIndigent = isIndigent;
    }

    public List<AvailableServiceData> getAvailableServices() {
        return availableServices;
    }

    public void setAvailableServices(List<AvailableServiceData> availableServices) {
        this.availableServices = availableServices;
    }

    @Override
    public int compareTo(AutopayMemberData other) {
        // Both display names are rebuilt on every comparison and compared ignoring case, so two
        // members whose names differ only in letter case compare as 0; equals is not overridden,
        // so such members still count as distinct objects.
        return StringHelper.getInmateDisplayName(this).compareToIgnoreCase(StringHelper.getInmateDisplayName(other));
    }
}
