/*
 * Carries one facility's settings as a mutable bean, with a getter and setter per field, and sorts
 * facilities by name through compareTo. Most values pass through unchanged. Only getComoMigrated
 * turns the stored value into something else, mapping an unset Boolean to false. The options and
 * correctionsFacilityServices lists are held and handed out by reference, so a caller editing a
 * returned list changes this object.
 */
package net.mirarel.connectnetwork.data;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a field makes earlier serialized instances unreadable.
 */
public class FacilityData implements Serializable, Comparable<FacilityData> {
  private String state;
  private String facilityName;
  private String paroleFacilityID;
  private String inmatePhones;
  private String kiosk;
  private String inmateBanker;
  private String email;
  /**
   * A primitive long, so an unset key reads 0, while Long ids such as coreFacilityId and
   * ibankerSiteKey read null when unset; callers must test the two kinds differently.
   */
  private long emsSiteKey;
  private String pinDebit;
  private String gtlSiteKey;
  private String pcsSiteKey;
  private String phxSubSystem;
  private String hasSubLocation;
  private String allowAnonymous;
  /**
   * Like the fields ending in Yn, removeFlag and the autopay fields, this is a plain String rather
   * than a boolean, so any test on it is a text comparison made by the caller.
   */
  private String advancePayYn;
  private String showStatementsYn;
  private String checkDepositorYn;
  private Long coreFacilityId;
  private String pindebitPhoneProvider;
  private String vacSiteKey;
  private String vacPrinNbr;
  private Long ibankerSiteKey;
  private String subLocationId;
  private String autopayYnTrust;
  private String autopayYnDebitlink;
  private String autopayYnPindebit;
  private String removeFlag;
  /**
   * An int, not a boolean, so values other than 0 and 1 pass through the getter and setter as they
   * are.
   */
  private int showRoundUp;
  private boolean vacadvSite;
  private boolean emsadvSite;
  private boolean gtladvSite;
  private String debitlinkYn;
  private boolean communityCorrection;
  private boolean visitationFee;
  private String selfReleaseYn;
  private String intakeYn;
  private String onDemandCallYn;
  private String onDemandCallLimit;
  /**
   * The lists are stored as given, with no copy and no null-to-empty conversion.
   */
  private List<FacilityOptionsData> options;
  /**
   * Boxed so it can be null; getComoMigrated hides the null case from callers.
   */
  private Boolean comoMigrated;
  private Long parentFacilityId;
  private List<ComoServicesData> correctionsFacilityServices;
  /**
   * Like the other Long ids, this reads null until setOffenderConnectSiteId is called.
   */
  private Long offenderConnectSiteId;

  /**
   * Returns the same list object held in the field, or null if it was never set.
   */
  public List<ComoServicesData> getCorrectionsFacilityServices() {
    return correctionsFacilityServices;
  }

  /**
   * Keeps the caller's list itself, so later edits to that list show through this object.
   */
  public void setCorrectionsFacilityServices(List<ComoServicesData> correctionsFacilityServices) {
    this.correctionsFacilityServices = correctionsFacilityServices;
  }

  public Long getOffenderConnectSiteId() {
    return offenderConnectSiteId;
  }

  public String getFacilityName() {
    return facilityName;
  }

  public String getState() {
    return state;
  }

  public String getInmatePhones() {
    return inmatePhones;
  }

  public String getKiosk() {
    return kiosk;
  }

  public String getInmateBanker() {
    return inmateBanker;
  }

  public String getEmail() {
    return email;
  }

  public long getEmsSiteKey() {
    return emsSiteKey;
  }

  public String getPinDebit() {
    return pinDebit;
  }

  public String getGtlSiteKey() {
    return gtlSiteKey;
  }

  public String getPcsSiteKey() {
    return pcsSiteKey;
  }

  public String getPhxSubSystem() {
    return phxSubSystem;
  }

  public String getHasSubLocation() {
    return hasSubLocation;
  }

  public String getAllowAnonymous() {
    return allowAnonymous;
  }

  public String getAdvancePayYn() {
    return advancePayYn;
  }

  public String getShowStatementsYn() {
    return showStatementsYn;
  }

  public String getCheckDepositorYn() {
    return checkDepositorYn;
  }

  /**
   * Returns null rather than 0 when the id was never set; unboxing the result into a long without
   * a check throws NullPointerException.
   */
  public Long getCoreFacilityId() {
    return coreFacilityId;
  }

  public String getPindebitPhoneProvider() {
    return pindebitPhoneProvider;
  }

  public String getVacSiteKey() {
    return vacSiteKey;
  }

  public String getVacPrinNbr() {
    return vacPrinNbr;
  }

  public String getParoleFacilityID() {
    return paroleFacilityID;
  }

  public String getDebitlinkYn() {
    return debitlinkYn;
  }

  public String getRemoveFlag() {
    return removeFlag;
  }

  public boolean isCommunityCorrection() {
    return communityCorrection;
  }

  public boolean isVisitationFee() {
    return visitationFee;
  }

  public String getSelfReleaseYn() {
    return selfReleaseYn;
  }

  public String getOnDemandCallYn() {
    return onDemandCallYn;
  }

  public String getIntakeYn() {
    return intakeYn;
  }

  public String getOnDemandCallLimit() {
    return onDemandCallLimit;
  }

  public String getAutopayYnTrust() {
    return autopayYnTrust;
  }

  public String getAutopayYnDebitlink() {
    return autopayYnDebitlink;
  }

  public String getAutopayYnPindebit() {
    return autopayYnPindebit;
  }

  public Long getIbankerSiteKey() {
    return ibankerSiteKey;
  }

  public int getShowRoundUp() {
    return showRoundUp;
  }

  public boolean isVacadvSite() {
    return vacadvSite;
  }

  public boolean isEmsadvSite() {
    return emsadvSite;
  }

  public boolean isGtladvSite() {
    return gtladvSite;
  }

  /**
   * Returns the stored list directly; adding to it changes this facility's options.
   */
  public List<FacilityOptionsData> getOptions() {
    return options;
  }

  /**
   * Null and Boolean.FALSE both give false, and only Boolean.TRUE gives true, so a caller cannot
   * tell unset from false. The && short-circuit skips the unboxing that would throw on null.
   */
  public boolean getComoMigrated() {
    return comoMigrated != null && comoMigrated;
  }

  public Long getParentFacilityId() {
    return parentFacilityId;
  }

  public String getSubLocationId() {
    return subLocationId;
  }

  public void setOffenderConnectSiteId(Long offenderConnectSiteId) {
    this.offenderConnectSiteId = offenderConnectSiteId;
  }

  public void setFacilityName(String facilityName) {
    this.facilityName = facilityName;
  }

  public void setState(String state) {
    this.state = state;
  }

  public void setInmatePhones(String inmatePhones) {
    this.inmatePhones = inmatePhones;
  }

  public void setKiosk(String kiosk) {
    this.kiosk = kiosk;
  }

  public void setInmateBanker(String inmateBanker) {
    this.inmateBanker = inmateBanker;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setEmsSiteKey(long emsSiteKey) {
    this.emsSiteKey = emsSiteKey;
  }

  public void setPinDebit(String pinDebit) {
    this.pinDebit = pinDebit;
  }

  public void setGtlSiteKey(String gtlSiteKey) {
    this.gtlSiteKey = gtlSiteKey;
  }

  public void setPcsSiteKey(String pcsSiteKey) {
    this.pcsSiteKey = pcsSiteKey;
  }

  public void setPhxSubSystem(String phxSubSystem) {
    this.phxSubSystem = phxSubSystem;
  }

  public void setHasSubLocation(String hasSubLocation) {
    this.hasSubLocation = hasSubLocation;
  }

  public void setAllowAnonymous(String allowAnonymous) {
    this.allowAnonymous = allowAnonymous;
  }

  public void setAdvancePayYn(String advancePayYn) {
    this.advancePayYn = advancePayYn;
  }

  public void setShowStatementsYn(String showStatementsYn) {
    this.showStatementsYn = showStatementsYn;
  }

  public void setCheckDepositorYn(String checkDepositorYn) {
    this.checkDepositorYn = checkDepositorYn;
  }

  public void setCoreFacilityId(Long coreFacilityId) {
    this.coreFacilityId = coreFacilityId;
  }

  public void setPindebitPhoneProvider(String pindebitPhoneProvider) {
    this.pindebitPhoneProvider = pindebitPhoneProvider;
  }

  public void setVacSiteKey(String vacSiteKey) {
    this.vacSiteKey = vacSiteKey;
  }

  public void setVacPrinNbr(String vacPrinNbr) {
    this.vacPrinNbr = vacPrinNbr;
  }

  public void setParoleFacilityID(String paroleFacilityID) {
    this.paroleFacilityID = paroleFacilityID;
  }

  public void setDebitlinkYn(String debitlinkYn) {
    this.debitlinkYn = debitlinkYn;
  }

  public void setRemoveFlag(String removeFlag) {
    this.removeFlag = removeFlag;
  }

  /**
   * communityCorrection and visitationFee are primitives, so a freshly built object reports false
   * for both until they are set.
   */
  public void setCommunityCorrection(boolean communityCorrection) {
    this.communityCorrection = communityCorrection;
  }

  public void setVisitationFee(boolean visitationFee) {
    this.visitationFee = visitationFee;
  }

  public void setSelfReleaseYn(String selfReleaseYn) {
    this.selfReleaseYn = selfReleaseYn;
  }

  public void setOnDemandCallYn(String onDemandCallYn) {
    this.onDemandCallYn = onDemandCallYn;
  }

  public void setIntakeYn(String intakeYn) {
    this.intakeYn = intakeYn;
  }

  public void setOnDemandCallLimit(String onDemandCallLimit) {
    this.onDemandCallLimit = onDemandCallLimit;
  }

  public void setAutopayYnTrust(String autopayYnTrust) {
    this.autopayYnTrust = autopayYnTrust;
  }

  public void setAutopayYnDebitlink(String autopayYnDebitlink) {
    this.autopayYnDebitlink = autopayYnDebitlink;
  }

  public void setAutopayYnPindebit(String autopayYnPindebit) {
    this.autopayYnPindebit = autopayYnPindebit;
  }

  public void setShowRoundUp(int showRoundUp) {
    this.showRoundUp = showRoundUp;
  }

  public void setIbankerSiteKey(Long ibankerSiteKey) {
    this.ibankerSiteKey = ibankerSiteKey;
  }

  public void setVacadvSite(boolean vacadvSite) {
    this.vacadvSite = vacadvSite;
  }

  public void setEmsadvSite(boolean emsadvSite) {
    this.emsadvSite = emsadvSite;
  }

  public void setGtladvSite(boolean gtladvSite) {
    this.gtladvSite = gtladvSite;
  }

  /**
   * Stores the reference as given; passing null makes getOptions return null.
   */
  public void setOptions(List<FacilityOptionsData> options) {
    this.options = options;
  }

  /**
   * Accepts null, which getComoMigrated later reports as false.
   */
  public void setComoMigrated(Boolean comoMigrated) {
    this.comoMigrated = comoMigrated;
  }

  public void setParentFacilityId(Long parentFacilityId) {
    this.parentFacilityId = parentFacilityId;
  }

  public void setSubLocationId(String subLocationId) {
    this.subLocationId = subLocationId;
  }

  @Override
  public int compareTo(FacilityData anotherFacility) {
    // Plain String ordering, which is case-sensitive by UTF-16 code unit: "Zeta" sorts before
    // "alpha" because 'Z' is 90 and 'a' is 97. A null facilityName on either side throws
    // NullPointerException, so every facility being sorted needs a name.
    return this.getFacilityName().compareTo(anotherFacility.getFacilityName());
  }
}
