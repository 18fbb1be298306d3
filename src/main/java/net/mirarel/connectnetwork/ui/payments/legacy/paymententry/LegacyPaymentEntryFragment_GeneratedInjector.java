/*
 * Hook through which the Dagger component injects LegacyPaymentEntryFragment's dependencies.
 */
package net.mirarel.connectnetwork.ui.payments.legacy.paymententry;

public interface LegacyPaymentEntryFragment_GeneratedInjector {
  void injectLegacyPaymentEntryFragment(LegacyPaymentEntryFragment legacyPaymentEntryFragment);
}
