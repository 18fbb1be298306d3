/*
 * Declares the single method that injects dependencies into an
 * AdvancePayAddPhoneStateFacilityFragment instance, passed as its only argument.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.statefacility;

public interface AdvancePayAddPhoneStateFacilityFragment_GeneratedInjector {
  void injectAdvancePayAddPhoneStateFacilityFragment(
      AdvancePayAddPhoneStateFacilityFragment advancePayAddPhoneStateFacilityFragment);
}
