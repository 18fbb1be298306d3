/*
 * Declares the single method through which a PurchaseCreditsActivity receives its injected
 * dependencies.
 */
package net.mirarel.connectnetwork.ui.deposits.purchasecredits;

public interface PurchaseCreditsActivity_GeneratedInjector {
  void injectPurchaseCreditsActivity(PurchaseCreditsActivity purchaseCreditsActivity);
}
