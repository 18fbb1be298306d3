/*
 * Declares the member-injection entry point through which a Hilt component fills the injected
 * fields of an AutoPayFragment.
 */
package net.mirarel.connectnetwork.ui.payments.autopay;

public interface AutoPayFragment_GeneratedInjector {
  void injectAutoPayFragment(AutoPayFragment autoPayFragment);
}
