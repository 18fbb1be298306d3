/*
 * Gives the view model's class name as the string for the key module's lazy class key, with a
 * field typed to that class.
 */
package net.mirarel.connectnetwork.ui.breakage.settings;

public final class AdvancePaySettingsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.breakage.settings.AdvancePaySettingsViewModelImpl";

  static AdvancePaySettingsViewModelImpl keepFieldType;
}
