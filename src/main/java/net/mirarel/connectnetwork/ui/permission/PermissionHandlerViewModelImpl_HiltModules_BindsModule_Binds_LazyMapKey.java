/*
 * Holds the fully qualified class name used as BindsModule's lazy map key. keepFieldType refers to
 * the same class by type.
 */
package net.mirarel.connectnetwork.ui.permission;

public final class PermissionHandlerViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.permission.PermissionHandlerViewModelImpl";

  static PermissionHandlerViewModelImpl keepFieldType;
}
