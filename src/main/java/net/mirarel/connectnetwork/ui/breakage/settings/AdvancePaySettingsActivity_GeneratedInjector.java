/*
 * Declares the member-injection method for AdvancePaySettingsActivity instances.
 */
package net.mirarel.connectnetwork.ui.breakage.settings;

public interface AdvancePaySettingsActivity_GeneratedInjector {
  void injectAdvancePaySettingsActivity(
      AdvancePaySettingsActivity AdvancePaySettingsActivity);
}
