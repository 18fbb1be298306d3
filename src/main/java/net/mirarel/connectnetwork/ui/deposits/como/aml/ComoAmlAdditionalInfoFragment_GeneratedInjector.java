/*
 * Declares the single method through which a ComoAmlAdditionalInfoFragment receives its injected
 * dependencies.
 */
package net.mirarel.connectnetwork.ui.deposits.como.aml;

public interface ComoAmlAdditionalInfoFragment_GeneratedInjector {
  void injectComoAmlAdditionalInfoFragment(
      ComoAmlAdditionalInfoFragment comoAmlAdditionalInfoFragment);
}
