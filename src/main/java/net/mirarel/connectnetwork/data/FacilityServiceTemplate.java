/*
 * Describes one service offered at a facility as a mutable bean, with a setter for every field.
 * Two getters change what they return: getServiceDescription unescapes the stored text on every
 * call, and getAvailableTenders hands back a copy. getServiceFeatures, by contrast, returns the
 * stored list itself.
 */
package net.mirarel.connectnetwork.data;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.commons.lang.StringEscapeUtils;

public class FacilityServiceTemplate implements Serializable {
  private long facilityServiceId;
  private long facilityId;
  private String facilityName;
  private String serviceDescription;
  private String serviceDisplayName;
  private String rosterName;
  private long serviceId;
  private String serviceName;
  /**
   * The Boolean and Double fields are boxed and read null when unset, so unboxing a getter result
   * without a check throws NullPointerException.
   */
  private Boolean hasAmountDue;
  private Double amountOwed;
  private Boolean isAch;
  private String achDescription;
  private Boolean isAml;
  private Boolean hasNotificationEmail;
  private String notificationEmailAddress;
  /**
   * This list and serviceFeatures are both stored by reference through their setters, with no copy
   * made on the way in.
   */
  private ArrayList<String> availableTenders;
  private ArrayList<String> serviceFeatures;
  private Boolean autopayEnabled;
  private Boolean showRoundup;

  public Boolean getShowRoundup() {
    return showRoundup;
  }

  public void setShowRoundup(Boolean showRoundup) {
    this.showRoundup = showRoundup;
  }

  public Boolean getAutopayEnabled() {
    return autopayEnabled;
  }

  public void setAutopayEnabled(Boolean autopayEnabled) {
    this.autopayEnabled = autopayEnabled;
  }

  /**
   * Returns the live list, unlike getAvailableTenders, so a caller's edits change this object.
   */
  public ArrayList<String> getServiceFeatures() {
    return serviceFeatures;
  }

  public void setServiceFeatures(ArrayList<String> features) {
    this.serviceFeatures = features;
  }

  public long getFacilityServiceId() {
    return facilityServiceId;
  }

  public long getFacilityId() {
    return facilityId;
  }

  public String getFacilityName() {
    return facilityName;
  }

  public String getServiceDescription() {
    // Converts Java escape sequences each time it is read and leaves the stored text escaped. For
    // example, a stored backslash followed by n comes back as a real newline. A null description
    // returns null.
    return StringEscapeUtils.unescapeJava(serviceDescription);
  }

  public String getServiceDisplayName() {
    return serviceDisplayName;
  }

  public String getRosterName() {
    return rosterName;
  }

  public long getServiceId() {
    return serviceId;
  }

  public String getServiceName() {
    return serviceName;
  }

  public Boolean getHasAmountDue() {
    return hasAmountDue;
  }

  public Double getAmountOwed() {
    return amountOwed;
  }

  public Boolean getIsAch() {
    return isAch;
  }

  public String getAchDescription() {
    return achDescription;
  }

  public Boolean getIsAml() {
    return isAml;
  }

  public Boolean getHasNotificationEmail() {
    return hasNotificationEmail;
  }

  public String getNotificationEmailAddress() {
    return notificationEmailAddress;
  }

  public ArrayList<String> getAvailableTenders() {
    // Copies into a new list so callers cannot change the held one. If setAvailableTenders was
    // never called or was given null, the ArrayList copy constructor throws NullPointerException.
    return new ArrayList<>(availableTenders);
  }

  public void setFacilityServiceId(long facilityServiceId) {
    this.facilityServiceId = facilityServiceId;
  }

  public void setFacilityId(long facilityId) {
    this.facilityId = facilityId;
  }

  public void setFacilityName(String facilityName) {
    this.facilityName = facilityName;
  }

  public void setServiceDescription(String serviceDescription) {
    this.serviceDescription = serviceDescription;
  }

  public void setServiceDisplayName(String serviceDisplayName) {
    this.serviceDisplayName = serviceDisplayName;
  }

  public void setRosterName(String rosterName) {
    this.rosterName = rosterName;
  }

  public void setServiceId(long serviceId) {
    this.serviceId = serviceId;
  }

  public void setServiceName(String serviceName) {
    this.serviceName = serviceName;
  }

  public void setHasAmountDue(Boolean hasAmountDue) {
    this.hasAmountDue = hasAmountDue;
  }

  public void setAmountOwed(Double amountOwed) {
    this.amountOwed = amountOwed;
  }

  /**
   * The getter is getIsAch but this setter is setAch, so tools that pair accessors by JavaBeans
   * naming see an ach property with only a setter and an isAch property with only a getter. setAml
   * and getIsAml split the same way.
   */
  public void setAch(Boolean ach) {
    isAch = ach;
  }

  public void setAchDescription(String achDescription) {
    this.achDescription = achDescription;
  }

  public void setAml(Boolean aml) {
    isAml = aml;
  }

  public void setHasNotificationEmail(Boolean hasNotificationEmail) {
    this.hasNotificationEmail = hasNotificationEmail;
  }

  public void setNotificationEmailAddress(String notificationEmailAddress) {
    this.notificationEmailAddress = notificationEmailAddress;
  }

  public void setAvailableTenders(ArrayList<String> availableTenders) {
    // Stores the caller's list itself; later changes to it appear in copies made afterwards by
    // getAvailableTenders.
    this.availableTenders = availableTenders;
  }
}
