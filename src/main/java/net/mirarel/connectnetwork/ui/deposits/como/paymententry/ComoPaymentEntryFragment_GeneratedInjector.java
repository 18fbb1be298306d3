/*
 * Declares the single method through which a ComoPaymentEntryFragment receives its injected
 * dependencies.
 */
package net.mirarel.connectnetwork.ui.deposits.como.paymententry;

public interface ComoPaymentEntryFragment_GeneratedInjector {
  void injectComoPaymentEntryFragment(ComoPaymentEntryFragment comoPaymentEntryFragment);
}
