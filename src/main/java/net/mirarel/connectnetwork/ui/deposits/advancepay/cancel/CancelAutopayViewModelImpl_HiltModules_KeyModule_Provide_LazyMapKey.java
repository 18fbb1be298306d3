/*
 * Holds the class name string for the KeyModule map key, and gives keepFieldType the
 * CancelAutopayViewModelImpl type.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.cancel;

public final class CancelAutopayViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static CancelAutopayViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.deposits.advancepay.cancel.CancelAutopayViewModelImpl";
}
