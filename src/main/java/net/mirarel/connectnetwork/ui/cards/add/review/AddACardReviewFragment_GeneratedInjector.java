/*
 * Single-method contract through which an AddACardReviewFragment instance receives its injected
 * dependencies.
 */
package net.mirarel.connectnetwork.ui.cards.add.review;

public interface AddACardReviewFragment_GeneratedInjector {
  void injectAddACardReviewFragment(AddACardReviewFragment addACardReviewFragment);
}
