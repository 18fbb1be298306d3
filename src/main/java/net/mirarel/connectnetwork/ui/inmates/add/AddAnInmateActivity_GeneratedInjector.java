/*
 * Declares the hook through which dependencies are injected into an AddAnInmateActivity instance.
 */
package net.mirarel.connectnetwork.ui.inmates.add;

public interface AddAnInmateActivity_GeneratedInjector {
  void injectAddAnInmateActivity(AddAnInmateActivity addAnInmateActivity);
}
