/*
 * Holds one option's name, the service it belongs to and an int enabled value, all read through
 * getters only.
 */
package net.mirarel.connectnetwork.data;

import java.io.Serializable;

public class FacilityOptionsData implements Serializable {
  private String serviceName;
  private String optionName;
  private int enabled;

  public String getServiceName() {
    return serviceName;
  }

  public String getOptionName() {
    return optionName;
  }

  public int getEnabled() {
    return enabled;
  }
}
