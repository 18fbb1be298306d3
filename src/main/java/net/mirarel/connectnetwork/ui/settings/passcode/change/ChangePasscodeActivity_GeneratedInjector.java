/*
 * Declares the one entry point that fills a ChangePasscodeActivity's injectable fields.
 */
package net.mirarel.connectnetwork.ui.settings.passcode.change;

public interface ChangePasscodeActivity_GeneratedInjector {
  void injectChangePasscodeActivity(ChangePasscodeActivity changePasscodeActivity);
}
