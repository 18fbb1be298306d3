/*
 * Declares the member-injection entry point through which a Hilt component fills the injected
 * fields of a ReviewMessageFragment.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft.review;

public interface ReviewMessageFragment_GeneratedInjector {
  void injectReviewMessageFragment(ReviewMessageFragment reviewMessageFragment);
}
