/*
 * Holds, as a string, the class name that keys the KeyModule map entry, next to a static field
 * typed with that class.
 */
package net.mirarel.connectnetwork.ui.inmates.manage;

public final class ManageInmatesViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.inmates.manage.ManageInmatesViewModelImpl";

  static ManageInmatesViewModelImpl keepFieldType;
}
