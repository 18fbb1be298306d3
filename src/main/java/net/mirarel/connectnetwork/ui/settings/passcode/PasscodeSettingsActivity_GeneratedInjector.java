/*
 * Declares the one entry point that fills a PasscodeSettingsActivity's injectable fields.
 */
package net.mirarel.connectnetwork.ui.settings.passcode;

public interface PasscodeSettingsActivity_GeneratedInjector {
  void injectPasscodeSettingsActivity(PasscodeSettingsActivity passcodeSettingsActivity);
}
