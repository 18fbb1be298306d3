/*
 * Declares the member-injection method for AddACardActivity instances.
 */
package net.mirarel.connectnetwork.ui.cards.add;

public interface AddACardActivity_GeneratedInjector {
  void injectAddACardActivity(AddACardActivity addACardActivity);
}
