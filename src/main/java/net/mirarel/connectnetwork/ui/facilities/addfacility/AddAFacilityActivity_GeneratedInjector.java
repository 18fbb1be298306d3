/*
 * Declares the single injection entry point for AddAFacilityActivity instances.
 */
package net.mirarel.connectnetwork.ui.facilities.addfacility;

public interface AddAFacilityActivity_GeneratedInjector {
  void injectAddAFacilityActivity(AddAFacilityActivity addAFacilityActivity);
}
