/*
 * Declares the member-injection entry point through which a Hilt component fills the injected
 * fields of a ViewMessageFragment.
 */
package net.mirarel.connectnetwork.ui.messaging.viewmessage;

public interface ViewMessageFragment_GeneratedInjector {
  void injectViewMessageFragment(ViewMessageFragment viewMessageFragment);
}
