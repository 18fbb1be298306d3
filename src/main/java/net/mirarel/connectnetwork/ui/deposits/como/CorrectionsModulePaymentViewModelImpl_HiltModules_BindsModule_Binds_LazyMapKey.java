/*
 * Holds the class name string for the BindsModule map key, and gives keepFieldType the
 * CorrectionsModulePaymentViewModelImpl type.
 */
package net.mirarel.connectnetwork.ui.deposits.como;

public final class CorrectionsModulePaymentViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static CorrectionsModulePaymentViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.deposits.como.CorrectionsModulePaymentViewModelImpl";
}
