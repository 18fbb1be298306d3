/*
 * Single-method contract through which a DeleteCardDialogFragment instance receives its injected
 * dependencies.
 */
package net.mirarel.connectnetwork.ui.cards.delete;

public interface DeleteCardDialogFragment_GeneratedInjector {
  void injectDeleteCardDialogFragment(DeleteCardDialogFragment deleteCardDialogFragment);
}
