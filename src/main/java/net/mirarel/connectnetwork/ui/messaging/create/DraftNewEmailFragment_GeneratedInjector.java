/*
 * Declares the method through which dependencies are injected into a DraftNewEmailFragment.
 */
package net.mirarel.connectnetwork.ui.messaging.create;

public interface DraftNewEmailFragment_GeneratedInjector {
  void injectDraftNewEmailFragment(DraftNewEmailFragment draftNewEmailFragment);
}
