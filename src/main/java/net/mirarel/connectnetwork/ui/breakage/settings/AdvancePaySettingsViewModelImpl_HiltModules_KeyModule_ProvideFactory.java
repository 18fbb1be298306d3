/*
 * Dagger factory for the key module's boolean. Every get delegates to KeyModule.provide, which
 * returns true.
 */
package net.mirarel.connectnetwork.ui.breakage.settings;

import dagger.internal.Factory;

public final class AdvancePaySettingsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdvancePaySettingsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance; the factory holds no state, so one object is enough.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdvancePaySettingsViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating INSTANCE until create first touches it.
   */
  private static final class InstanceHolder {
    static final AdvancePaySettingsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdvancePaySettingsViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
