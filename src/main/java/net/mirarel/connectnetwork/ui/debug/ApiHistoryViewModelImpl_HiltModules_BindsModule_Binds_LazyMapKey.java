/*
 * Pairs the class-name string behind the BindsModule lazy map key with a field of the view model
 * type.
 */
package net.mirarel.connectnetwork.ui.debug;

public final class ApiHistoryViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.debug.ApiHistoryViewModelImpl";

  static ApiHistoryViewModelImpl keepFieldType;
}
