/*
 * Holds the class name string that serves as the lazy map key for the KeyModule entry, plus a
 * field typed to that view model.
 */
package net.mirarel.connectnetwork.ui.inmates.add;

public final class AddAnInmateViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddAnInmateViewModelImpl keepFieldType;

  public static String lazyClassKeyName =
      "net.mirarel.connectnetwork.ui.inmates.add.AddAnInmateViewModelImpl";
}
