/*
 * Declares the hook that injects members into an AutoReloadSignupFragment.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.signup;

public interface AutoReloadSignupFragment_GeneratedInjector {
  void injectAutoReloadSignupFragment(AutoReloadSignupFragment autoReloadSignupFragment);
}
