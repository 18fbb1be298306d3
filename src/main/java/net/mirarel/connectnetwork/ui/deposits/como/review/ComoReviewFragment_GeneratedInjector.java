/*
 * Declares the single method through which a ComoReviewFragment receives its injected
 * dependencies.
 */
package net.mirarel.connectnetwork.ui.deposits.como.review;

public interface ComoReviewFragment_GeneratedInjector {
  void injectComoReviewFragment(ComoReviewFragment comoReviewFragment);
}
