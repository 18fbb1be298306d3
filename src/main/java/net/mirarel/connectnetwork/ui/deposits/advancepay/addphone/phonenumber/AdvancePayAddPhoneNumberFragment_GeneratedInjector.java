/*
 * Declares the single method that injects dependencies into an AdvancePayAddPhoneNumberFragment
 * instance.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.phonenumber;

public interface AdvancePayAddPhoneNumberFragment_GeneratedInjector {
  void injectAdvancePayAddPhoneNumberFragment(
      AdvancePayAddPhoneNumberFragment advancePayAddPhoneNumberFragment);
}
