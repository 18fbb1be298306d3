/*
 * Holds MenuViewModelImpl's fully qualified name as the lazy map key for the BindsModule binding.
 */
package net.mirarel.connectnetwork.ui.menu;

public final class MenuViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static MenuViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.menu.MenuViewModelImpl";
}
