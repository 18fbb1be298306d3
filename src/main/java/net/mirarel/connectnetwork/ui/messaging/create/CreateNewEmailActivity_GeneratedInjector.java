/*
 * Declares the method through which dependencies are injected into a CreateNewEmailActivity.
 */
package net.mirarel.connectnetwork.ui.messaging.create;

public interface CreateNewEmailActivity_GeneratedInjector {
  void injectCreateNewEmailActivity(CreateNewEmailActivity createNewEmailActivity);
}
