/*
 * Declares the single method a component uses to inject a SettingsFragment.
 */
package net.mirarel.connectnetwork.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
