/*
 * Holds one member's record as a mutable bean: facility, names, date of birth, identifiers, commit
 * and release dates, status, an active flag and a list of available services. Beyond its accessors
 * it formats the date of birth from a pattern held in the record and orders members by last then
 * first name, using the same rules as InmateData.
 */
package net.mirarel.connectnetwork.data;

import android.content.Context;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import net.mirarel.mobile_app.R;

public class MemberData implements Serializable, Comparable<MemberData> {

    private Long memberId;
    private Long facilityId;
    private String facilityName;
    private String firstName;
    private String middleName;
    private String lastName;
    /**
     * Milliseconds since the epoch, passed to java.util.Date by getMaskedDob.
     */
    private Long dateOfBirth;
    private String principalId;
    private String gender;
    private String race;
    private Long commitDate;
    private Long releaseDate;
    private String status;
    private String permanentId;
    /**
     * A Boolean wrapper, so it can be null as well as true or false; unboxing a null value throws.
     */
    private Boolean active;
    private List<MemberServiceData> availableServices;
    private Long parentFacilityId;
    /**
     * Either a SimpleDateFormat pattern or one of null, "Not Available" and "NotAvailable". The
     * all-fields constructor does not set it, so it must come from setDobFormat or
     * deserialization.
     */
    private String dobFormat;

    public List<MemberServiceData> getAvailableServices() {
        return availableServices;
    }

    public void setAvailableServices(List<MemberServiceData> availableServices) {
        this.availableServices = availableServices;
    }

    public MemberData() {

    }

    public void setMemberId(Long memberId) { this.memberId = memberId; }

    public Long getMemberId() { return memberId; }

    public void setFacilityId(Long facilityId) { this.facilityId = facilityId; }

    public Long getFacilityId() { return facilityId; }

    public void setFacilityName(String facilityName) { this.facilityName = facilityName; }

    public String getFacilityName() { return facilityName; }

    public void setFirstName(String firstName) { this.firstName = firstName; }

    public String getFirstName() { return firstName; }

    public void setMiddleName(String middleName) { this.middleName = middleName; }

    public String getMiddleName() { return middleName; }

    public void setLastName(String lastName) { this.lastName = lastName; }

    public String getLastName() { return lastName; }

    public void setDateOfBirth(Long dateOfBirth) { this.dateOfBirth = dateOfBirth; }

    public Long getDateOfBirth() { return  dateOfBirth; }

    public String getDobFormat() { return dobFormat; }

    public void setDobFormat(String dobFormat) { this.dobFormat = dobFormat; }

    public void setPrincipalId(String principalId) { this.principalId = principalId; }

    public String getPrincipalId() { return principalId; }

    public void setGender(String gender) { this.gender = gender; }

    public String getGender() { return gender; }

    public void setRace(String race) { this.race = race; }

    public String getRace() { return race; }

    public void setCommitDate(Long commitDate) { this.commitDate = commitDate; }

    public Long getCommitDate() { return commitDate; }

    public void setReleaseDate(Long releaseDate) { this.releaseDate = releaseDate; }

    public Long getReleaseDate() { return releaseDate; }

    public void setStatus(String status) { this.status = status; }

    public String getStatus() { return status; }

    public void setPermanentId(String permanentId) { this.permanentId = permanentId; }

    public String getPermanentId() { return permanentId; }

    public void setActive(Boolean active) { this.active = active; }

    public Boolean getActive() { return active; }

    public Long getParentFacilityId() { return parentFacilityId;}

    public void setParentFacilityId(Long parentFacilityId) { this.parentFacilityId = parentFacilityId;}

    /**
     * Assigns every field except dobFormat, which stays null, so getMaskedDob returns the
     * not-available text until setDobFormat is called.
     */
    public MemberData(Long memberId,
                      Long facilityId,
                      String facilityName,
                      String firstName,
                      String middleName,
                      String lastName,
                      Long dateOfBirth,
                      String principalId,
                      String gender,
                      String race,
                      Long commitDate,
                      Long releaseDate,
                      String status,
                      String permanentId,
                      Boolean active,
                      List<MemberServiceData> availableServices,
                      Long parentFacilityId) {
        this.memberId = memberId;
        this.facilityId = facilityId;
        this.facilityName = facilityName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        this.principalId = principalId;
        this.gender = gender;
        this.race = race;
        this.commitDate = commitDate;
        this.releaseDate = releaseDate;
        this.status = status;
        this.permanentId = permanentId;
        this.active = active;
        this.availableServices = availableServices;
        this.parentFacilityId = parentFacilityId;
    }

    /**
     * Returns the localized not-available string for a null or sentinel pattern and for any
     * failure, including an invalid pattern or a null dateOfBirth; otherwise it formats the birth
     * date in the device's default locale and time zone.
     */
    public String getMaskedDob(Context context) {

        String masked;

        try {
            // The sentinel values are matched exactly and case-sensitively; any other text is
            // treated as a pattern.
            if (dobFormat == null || dobFormat.equals("Not Available") || dobFormat.equals("NotAvailable")) {
                masked = context.getString(R.string.not_available);
            } else {
                SimpleDateFormat format = new SimpleDateFormat(dobFormat);
                masked = format.format(new Date(this.dateOfBirth));
            }
        } catch (Exception e) {
            masked = context.getString(R.string.not_available);
        }

        return masked;
    }

    @Override
    public int compareTo(MemberData memberData) {

        if (this.getLastName().equals(memberData.getLastName())) {
            return this.getFirstName().compareTo(memberData.getFirstName());
        } else {
            return this.getLastName().compareTo(memberData.getLastName());
        }

    }

}
