/*
 * Declares a single injection entry point that receives a SentMessagesActivity instance to inject.
 */
package net.mirarel.connectnetwork.ui.messaging.sent;

public interface SentMessagesActivity_GeneratedInjector {
  void injectSentMessagesActivity(SentMessagesActivity sentMessagesActivity);
}
