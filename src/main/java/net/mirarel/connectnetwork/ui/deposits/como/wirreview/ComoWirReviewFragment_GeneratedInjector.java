/*
 * Declares the single method through which a ComoWirReviewFragment receives its injected
 * dependencies.
 */
package net.mirarel.connectnetwork.ui.deposits.como.wirreview;

public interface ComoWirReviewFragment_GeneratedInjector {
  void injectComoWirReviewFragment(ComoWirReviewFragment comoWirReviewFragment);
}
