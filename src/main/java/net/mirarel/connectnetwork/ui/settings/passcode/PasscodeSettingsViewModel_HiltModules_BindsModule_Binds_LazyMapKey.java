/*
 * Keeps the string class name used as the BindsModule map key, plus a field naming the type.
 */
package net.mirarel.connectnetwork.ui.settings.passcode;

public final class PasscodeSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PasscodeSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.settings.passcode.PasscodeSettingsViewModel";
}
