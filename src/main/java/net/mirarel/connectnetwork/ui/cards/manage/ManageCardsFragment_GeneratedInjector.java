/*
 * Single-method contract through which a ManageCardsFragment instance receives its injected
 * dependencies.
 */
package net.mirarel.connectnetwork.ui.cards.manage;

public interface ManageCardsFragment_GeneratedInjector {
  void injectManageCardsFragment(ManageCardsFragment manageCardsFragment);
}
