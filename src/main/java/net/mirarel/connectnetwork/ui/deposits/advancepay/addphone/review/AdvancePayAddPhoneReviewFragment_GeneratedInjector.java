/*
 * Declares the single method that injects dependencies into an AdvancePayAddPhoneReviewFragment
 * instance.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.review;

public interface AdvancePayAddPhoneReviewFragment_GeneratedInjector {
  void injectAdvancePayAddPhoneReviewFragment(
      AdvancePayAddPhoneReviewFragment advancePayAddPhoneReviewFragment);
}
