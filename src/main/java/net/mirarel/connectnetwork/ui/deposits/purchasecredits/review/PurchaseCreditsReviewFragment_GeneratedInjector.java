/*
 * Declares the single method through which a PurchaseCreditsReviewFragment receives its injected
 * dependencies.
 */
package net.mirarel.connectnetwork.ui.deposits.purchasecredits.review;

public interface PurchaseCreditsReviewFragment_GeneratedInjector {
  void injectPurchaseCreditsReviewFragment(PurchaseCreditsReviewFragment purchaseCreditsReviewFragment);
}
