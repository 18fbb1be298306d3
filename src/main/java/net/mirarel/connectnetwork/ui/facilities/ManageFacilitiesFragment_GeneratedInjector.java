/*
 * Declares the single method through which a ManageFacilitiesFragment receives its injected
 * dependencies.
 */
package net.mirarel.connectnetwork.ui.facilities;

public interface ManageFacilitiesFragment_GeneratedInjector {
  void injectManageFacilitiesFragment(ManageFacilitiesFragment manageFacilitiesFragment);
}
