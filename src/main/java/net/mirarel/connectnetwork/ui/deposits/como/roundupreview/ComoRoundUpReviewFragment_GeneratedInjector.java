/*
 * Declares the single method through which a ComoRoundUpReviewFragment receives its injected
 * dependencies.
 */
package net.mirarel.connectnetwork.ui.deposits.como.roundupreview;

public interface ComoRoundUpReviewFragment_GeneratedInjector {
  void injectComoRoundUpReviewFragment(ComoRoundUpReviewFragment comoRoundUpReviewFragment);
}
