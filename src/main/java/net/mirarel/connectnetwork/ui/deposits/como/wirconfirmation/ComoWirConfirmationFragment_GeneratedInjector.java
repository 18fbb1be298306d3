/*
 * Declares the single method through which a ComoWirConfirmationFragment receives its injected
 * dependencies.
 */
package net.mirarel.connectnetwork.ui.deposits.como.wirconfirmation;

public interface ComoWirConfirmationFragment_GeneratedInjector {
  void injectComoWirConfirmationFragment(ComoWirConfirmationFragment comoWirConfirmationFragment);
}
