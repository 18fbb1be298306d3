package net.mirarel.connectnetwork.ui.deposits.advancepay.addphone;

public final class AdvancePayAddPhoneViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the keyed class so it is not stripped.
  static AdvancePayAddPhoneViewModelImpl keepFieldType;

  // Class name used as the lazy map key.
  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AdvancePayAddPhoneViewModelImpl";
}
