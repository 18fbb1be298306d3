/*
 * Hook through which the Dagger component injects LegacyWirReviewFragment's dependencies.
 */
package net.mirarel.connectnetwork.ui.payments.legacy.wirreview;

public interface LegacyWirReviewFragment_GeneratedInjector {
  void injectLegacyWirReviewFragment(LegacyWirReviewFragment legacyWirReviewFragment);
}
