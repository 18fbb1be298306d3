/*
 * Describes one disclaimer tied to a facility service, read-only through getters.
 */
package net.mirarel.connectnetwork.data;

import java.io.Serializable;

public class FacilityServiceDisclaimers implements Serializable {
  private Long disclaimerId;
  private Long facilityServiceId;
  /**
   * Primitive int, so an unset order reads 0.
   */
  private int displayOrder;
  private String title;
  private String text;
  /**
   * Boxed Booleans can be null; unboxing getActive or getUserHasToApprove in an if or with !
   * throws NullPointerException when unset.
   */
  private Boolean active;
  private Boolean userHasToApprove;
  private String language;

  public Long getDisclaimerId() {
    return disclaimerId;
  }

  public Long getFacilityServiceId() {
    return facilityServiceId;
  }

  public int getDisplayOrder() {
    return displayOrder;
  }

  public String getTitle() {
    return title;
  }

  public String getText() {
    return text;
  }

  public Boolean getActive() {
    return active;
  }

  public Boolean getUserHasToApprove() {
    return userHasToApprove;
  }

  public String getLanguage() {
    return language;
  }
}
