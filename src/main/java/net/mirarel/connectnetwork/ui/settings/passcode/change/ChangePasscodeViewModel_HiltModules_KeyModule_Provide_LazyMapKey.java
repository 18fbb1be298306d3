/*
 * Keeps the string class name used as the KeyModule map key, plus a static field naming the type.
 */
package net.mirarel.connectnetwork.ui.settings.passcode.change;

public final class ChangePasscodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChangePasscodeViewModel keepFieldType;

  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeViewModel";
}
