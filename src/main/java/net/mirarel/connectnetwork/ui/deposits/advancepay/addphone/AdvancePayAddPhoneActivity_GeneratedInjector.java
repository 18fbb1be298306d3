/*
 * Declares the single method that injects dependencies into an AdvancePayAddPhoneActivity
 * instance.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addphone;

public interface AdvancePayAddPhoneActivity_GeneratedInjector {
  void injectAdvancePayAddPhoneActivity(AdvancePayAddPhoneActivity advancePayAddPhoneActivity);
}
