/*
 * Declares the hook that injects members into a CorrectionsModulePaymentActivity instance.
 */
package net.mirarel.connectnetwork.ui.deposits.como;

public interface CorrectionsModulePaymentActivity_GeneratedInjector {
  void injectCorrectionsModulePaymentActivity(CorrectionsModulePaymentActivity correctionsModulePaymentActivity);
}
