package net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload;

public final class AutoReloadViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the keyed class so it is not stripped.
  static AutoReloadViewModelImpl keepFieldType;

  // Class name used as the lazy map key.
  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AutoReloadViewModelImpl";
}
