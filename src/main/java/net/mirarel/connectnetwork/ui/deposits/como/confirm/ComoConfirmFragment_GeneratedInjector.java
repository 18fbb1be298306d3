/*
 * Declares the single method through which a ComoConfirmFragment receives its injected
 * dependencies.
 */
package net.mirarel.connectnetwork.ui.deposits.como.confirm;

public interface ComoConfirmFragment_GeneratedInjector {
  void injectComoConfirmFragment(ComoConfirmFragment comoConfirmFragment);
}
