/*
 * Declares the hook that injects members into an AutoReloadReviewFragment.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.review;

public interface AutoReloadReviewFragment_GeneratedInjector {
  void injectAutoReloadReviewFragment(AutoReloadReviewFragment autoReloadReviewFragment);
}
