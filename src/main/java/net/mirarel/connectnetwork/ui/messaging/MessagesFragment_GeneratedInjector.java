/*
 * Declares the method through which dependencies are injected into a MessagesFragment.
 */
package net.mirarel.connectnetwork.ui.messaging;

public interface MessagesFragment_GeneratedInjector {
  void injectMessagesFragment(MessagesFragment messagesFragment);
}
