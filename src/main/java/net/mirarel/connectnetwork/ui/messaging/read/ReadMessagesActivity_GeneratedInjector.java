/*
 * Declares a single injection entry point that receives a ReadMessagesActivity instance to inject.
 */
package net.mirarel.connectnetwork.ui.messaging.read;

public interface ReadMessagesActivity_GeneratedInjector {
  void injectReadMessagesActivity(ReadMessagesActivity readMessagesActivity);
}
