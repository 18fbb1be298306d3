package net.mirarel.connectnetwork.ui.facilities.addfacility;

public final class AddFacilityViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never read; its declared type ties the key name below to the class.
   */
  static AddFacilityViewModelImpl keepFieldType;

  // Fully qualified name of the view model class used as the lazy map key.
  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.facilities.addfacility.AddFacilityViewModelImpl";
}
