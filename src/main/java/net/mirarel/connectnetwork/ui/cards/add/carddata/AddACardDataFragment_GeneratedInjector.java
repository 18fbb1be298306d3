/*
 * Single-method contract through which an AddACardDataFragment instance receives its injected
 * dependencies.
 */
package net.mirarel.connectnetwork.ui.cards.add.carddata;

public interface AddACardDataFragment_GeneratedInjector {
  void injectAddACardDataFragment(AddACardDataFragment addACardDataFragment);
}
