package net.mirarel.connectnetwork.ui.home;

public final class HomeViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never read; its declared type ties the key name below to the class.
   */
  static HomeViewModelImpl keepFieldType;

  // Fully qualified name of the view model class used as the lazy map key.
  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.home.HomeViewModelImpl";
}
