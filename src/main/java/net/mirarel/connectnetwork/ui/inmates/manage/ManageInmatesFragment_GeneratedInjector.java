/*
 * Declares one method through which the dependency graph supplies a ManageInmatesFragment with its
 * dependencies.
 */
package net.mirarel.connectnetwork.ui.inmates.manage;

public interface ManageInmatesFragment_GeneratedInjector {
  void injectManageInmatesFragment(ManageInmatesFragment manageInmatesFragment);
}
