/*
 * Holds one person's account and custody record as read-only fields exposed through getters, with
 * no setters or derived values. Names appear twice, as plain and masked fields, and the fundable
 * state appears both as status Strings and as booleans. The class stores each one separately and
 * never computes one from the other, so callers must pick the right field for what they show.
 */
package net.mirarel.connectnetwork.data;

import java.io.Serializable;

public class IBankerInmate implements Serializable {
  private long inmateGuid;
  /**
   * Kept as a String, so any arithmetic needs parsing by the caller.
   */
  private String accountBalance;
  private String inmateStatus;
  private String presenceStatus;
  private String maskedLastName;
  private String maskedFirstName;
  private String maskedMiddleName;
  private String lastName;
  private String firstName;
  private String middleName;
  private String bookingNum;
  private String permanantNum;
  private String telephoneId;
  private String subLocationId;
  /**
   * The Long dates read null when unset; unboxing them without a check throws
   * NullPointerException.
   */
  private Long dateOfBirth;
  private String gender;
  private String race;
  private Long commitDate;
  private Long releaseDate;
  private String section;
  private String block;
  private String bed;
  private String cell;
  private String selfReleaseYn;
  private String overrideSelfReleaseLimit;
  private String gtlFundableStatus;
  private String facilityFundableStatus;
  private String facilityFundableExpDate;
  /**
   * Primitive booleans read false when unset, so false does not tell an absent value from a real
   * one.
   */
  private boolean gtlfundableAllowed;
  private boolean facilityFundableAllowed;
  /**
   * An int, unlike FacilityData's long emsSiteKey and Long ibankerSiteKey; casting one of those
   * down to compare with this drops high bits for values above 2147483647.
   */
  private int siteKey;
  private String siteUID;
  private String ocUid;
  private String indigentYn;
  private String ssn;
  private String driversLicense;
  private String stateID;

  public long getInmateGuid() {
    return inmateGuid;
  }

  public int getSiteKey() {
    return siteKey;
  }

  public String getLastName() {
    return lastName;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getMiddleName() {
    return middleName;
  }

  public String getBookingNum() {
    return bookingNum;
  }

  public String getPermanantNum() {
    return permanantNum;
  }

  public Long getDateOfBirth() {
    return dateOfBirth;
  }

  public String getGender() {
    return gender;
  }

  public String getRace() {
    return race;
  }

  public String getStateID() {
    return stateID;
  }

  public Long getCommitDate() {
    return commitDate;
  }

  public Long getReleaseDate() {
    return releaseDate;
  }

  public String getAccountBalance() {
    return accountBalance;
  }

  public String getInmateStatus() {
    return inmateStatus;
  }

  public String getSection() {
    return section;
  }

  public String getBlock() {
    return block;
  }

  public String getBed() {
    return bed;
  }

  public String getCell() {
    return cell;
  }

  public String getSubLocationId() {
    return subLocationId;
  }

  public String getTelephoneId() {
    return telephoneId;
  }

  public String getDriversLicense() {
    return driversLicense;
  }

  public String getSsn() {
    return ssn;
  }

  public String getSiteUID() {
    return siteUID;
  }

  public String getOcUid() {
    return ocUid;
  }

  public String getIndigentYn() {
    return indigentYn;
  }

  public String getGtlFundableStatus() {
    return gtlFundableStatus;
  }

  public String getFacilityFundableStatus() {
    return facilityFundableStatus;
  }

  public String getFacilityFundableExpDate() {
    return facilityFundableExpDate;
  }

  public String getSelfReleaseYn() {
    return selfReleaseYn;
  }

  public String getOverrideSelfReleaseLimit() {
    return overrideSelfReleaseLimit;
  }

  public String getPresenceStatus() {
    return presenceStatus;
  }

  public boolean isFacilityFundableAllowed() {
    return facilityFundableAllowed;
  }

  public boolean isGtlfundableAllowed() {
    return gtlfundableAllowed;
  }

  /**
   * Returns only the stored masked value; it is not built from getLastName, and it may be null
   * even when the plain name is set.
   */
  public String getMaskedLastName() {
    return maskedLastName;
  }

  public String getMaskedFirstName() {
    return maskedFirstName;
  }

  public String getMaskedMiddleName() {
    return maskedMiddleName;
  }
}
