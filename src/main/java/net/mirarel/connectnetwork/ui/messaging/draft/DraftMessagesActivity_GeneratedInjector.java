/*
 * Declares the method through which dependencies are injected into a DraftMessagesActivity.
 */
package net.mirarel.connectnetwork.ui.messaging.draft;

public interface DraftMessagesActivity_GeneratedInjector {
  void injectDraftMessagesActivity(DraftMessagesActivity draftMessagesActivity);
}
