/*
 * Names the view model class as a string for its lazy class-keyed binding; keepFieldType refers to
 * that type.
 */
package net.mirarel.connectnetwork.ui.breakage.settings;

public final class AdvancePaySettingsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.breakage.settings.AdvancePaySettingsViewModelImpl";

  static AdvancePaySettingsViewModelImpl keepFieldType;
}
