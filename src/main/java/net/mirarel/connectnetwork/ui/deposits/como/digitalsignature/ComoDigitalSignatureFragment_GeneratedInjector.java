/*
 * Declares the single method through which a ComoDigitalSignatureFragment receives its injected
 * dependencies.
 */
package net.mirarel.connectnetwork.ui.deposits.como.digitalsignature;

public interface ComoDigitalSignatureFragment_GeneratedInjector {
  void injectComoDigitalSignatureFragment(
      ComoDigitalSignatureFragment comoDigitalSignatureFragment);
}
