/*
 * Declares a single injection entry point that receives an InboxMessagesActivity instance to
 * inject.
 */
package net.mirarel.connectnetwork.ui.messaging.inbox;

public interface InboxMessagesActivity_GeneratedInjector {
  void injectInboxMessagesActivity(InboxMessagesActivity inboxMessagesActivity);
}
