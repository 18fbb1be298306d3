/*
 * Keeps the string class name used as the BindsModule map key, plus a static field naming the
 * type.
 */
package net.mirarel.connectnetwork.ui.settings.passcode.change;

public final class ChangePasscodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ChangePasscodeViewModel keepFieldType;

  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeViewModel";
}
