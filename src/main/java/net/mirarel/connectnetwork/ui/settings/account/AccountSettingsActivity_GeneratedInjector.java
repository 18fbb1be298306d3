/*
 * Declares the single method a component uses to inject an AccountSettingsActivity.
 */
package net.mirarel.connectnetwork.ui.settings.account;

public interface AccountSettingsActivity_GeneratedInjector {
  void injectAccountSettingsActivity(AccountSettingsActivity accountSettingsActivity);
}
