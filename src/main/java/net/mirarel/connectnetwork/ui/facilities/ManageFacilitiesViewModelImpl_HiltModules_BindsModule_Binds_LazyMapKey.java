/*
 * Holds the fully qualified class name used as the lazy map key for the BindsModule ViewModel
 * binding of ManageFacilitiesViewModelImpl.
 */
package net.mirarel.connectnetwork.ui.facilities;

public final class ManageFacilitiesViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.facilities.ManageFacilitiesViewModelImpl";

  static ManageFacilitiesViewModelImpl keepFieldType;
}
