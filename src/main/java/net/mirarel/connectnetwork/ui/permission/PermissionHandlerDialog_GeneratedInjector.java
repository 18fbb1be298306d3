/*
 * Declares the one method a component uses to inject a PermissionHandlerDialog.
 */
package net.mirarel.connectnetwork.ui.permission;

public interface PermissionHandlerDialog_GeneratedInjector {
  void injectPermissionHandlerDialog(PermissionHandlerDialog permissionHandlerDialog);
}
