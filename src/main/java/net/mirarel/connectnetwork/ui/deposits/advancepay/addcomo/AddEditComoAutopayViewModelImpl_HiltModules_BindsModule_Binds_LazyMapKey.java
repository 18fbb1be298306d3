/*
 * Pairs the class-name string behind the BindsModule lazy map key with a static field of the view
 * model type.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo;

public final class AddEditComoAutopayViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AddEditComoAutopayViewModelImpl";

  static AddEditComoAutopayViewModelImpl keepFieldType;
}
