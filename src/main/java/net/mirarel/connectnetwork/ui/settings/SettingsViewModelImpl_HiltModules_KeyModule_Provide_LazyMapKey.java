/*
 * Stores the class name for KeyModule's lazy map key, plus a field typed as that class.
 */
package net.mirarel.connectnetwork.ui.settings;

public final class SettingsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.settings.SettingsViewModelImpl";

  static SettingsViewModelImpl keepFieldType;
}
