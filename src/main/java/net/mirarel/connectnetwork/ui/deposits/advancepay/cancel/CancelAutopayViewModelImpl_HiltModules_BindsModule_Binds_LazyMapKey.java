/*
 * Holds the class name string for the BindsModule map key, and gives keepFieldType the
 * CancelAutopayViewModelImpl type.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.cancel;

public final class CancelAutopayViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static CancelAutopayViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.deposits.advancepay.cancel.CancelAutopayViewModelImpl";
}
