/*
 * Supplies the fully qualified class name that the BindsModule map entry uses as its lazy key.
 */
package net.mirarel.connectnetwork.ui.payments.legacy;

public final class LegacyDepositViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static LegacyDepositViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.payments.legacy.LegacyDepositViewModelImpl";
}
