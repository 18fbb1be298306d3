/*
 * Holds the fully qualified class name used as KeyModule's lazy map key. keepFieldType refers to
 * that same class by type.
 */
package net.mirarel.connectnetwork.ui.settings.account;

public final class AccountSettingsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.settings.account.AccountSettingsViewModelImpl";

  static AccountSettingsViewModelImpl keepFieldType;
}
