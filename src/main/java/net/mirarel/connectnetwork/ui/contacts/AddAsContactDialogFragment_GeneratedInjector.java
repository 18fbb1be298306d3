/*
 * Single-method contract through which an AddAsContactDialogFragment instance receives its
 * injected dependencies.
 */
package net.mirarel.connectnetwork.ui.contacts;

public interface AddAsContactDialogFragment_GeneratedInjector {
  void injectAddAsContactDialogFragment(AddAsContactDialogFragment addAsContactDialogFragment);
}
