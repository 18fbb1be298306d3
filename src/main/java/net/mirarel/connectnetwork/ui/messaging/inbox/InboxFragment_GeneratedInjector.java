/*
 * Declares a single injection entry point that receives an InboxFragment instance to inject.
 */
package net.mirarel.connectnetwork.ui.messaging.inbox;

public interface InboxFragment_GeneratedInjector {
  void injectInboxFragment(InboxFragment inboxFragment);
}
