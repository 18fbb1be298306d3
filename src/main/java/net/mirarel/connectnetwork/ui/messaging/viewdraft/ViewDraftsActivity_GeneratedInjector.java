/*
 * Declares the member-injection entry point through which a Hilt component fills the injected
 * fields of a ViewDraftsActivity.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft;

public interface ViewDraftsActivity_GeneratedInjector {
  void injectViewDraftsActivity(ViewDraftsActivity viewDraftsActivity);
}
