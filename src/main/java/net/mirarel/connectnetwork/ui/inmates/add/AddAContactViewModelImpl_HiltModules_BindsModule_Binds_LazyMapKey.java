/*
 * Holds the class name string that serves as the lazy map key for the BindsModule binding, plus a
 * field typed to that view model.
 */
package net.mirarel.connectnetwork.ui.inmates.add;

public final class AddAContactViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddAContactViewModelImpl keepFieldType;

  public static String lazyClassKeyName =
      "net.mirarel.connectnetwork.ui.inmates.add.AddAContactViewModelImpl";
}
