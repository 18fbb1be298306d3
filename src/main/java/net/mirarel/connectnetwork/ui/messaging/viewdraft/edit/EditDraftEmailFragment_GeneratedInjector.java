/*
 * Declares the member-injection entry point through which a Hilt component fills the injected
 * fields of an EditDraftEmailFragment.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft.edit;

public interface EditDraftEmailFragment_GeneratedInjector {
  void injectEditDraftEmailFragment(EditDraftEmailFragment editDraftEmailFragment);
}
