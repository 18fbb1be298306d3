/*
 * Declares the single method through which a PurchaseCreditsFragment receives its injected
 * dependencies.
 */
package net.mirarel.connectnetwork.ui.deposits.purchasecredits.credit;

public interface PurchaseCreditsFragment_GeneratedInjector {
  void injectPurchaseCreditsFragment(PurchaseCreditsFragment purchaseCreditsFragment);
}
