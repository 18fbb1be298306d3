/*
 * Supplies the KeyModule boolean to Dagger through one shared factory instance, and get and
 * provide both delegate to KeyModule.provide.
 */
package net.mirarel.connectnetwork.ui.settings.passcode;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasscodeSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PasscodeSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PasscodeSettingsViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers creating the single instance until create first runs, and it relies on
  // JVM class initialization for thread safety.
  private static final class InstanceHolder {
    static final PasscodeSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasscodeSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
