/*
 * Dagger factory for KeyModule's boolean map value. get boxes provide's result, and provide
 * delegates to KeyModule.provide, which always returns true.
 */
package net.mirarel.connectnetwork.ui.settings.account;

import dagger.internal.Factory;

public final class AccountSettingsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountSettingsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out one shared instance, which is safe because the factory holds no fields. The holder
    // idiom creates it on first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountSettingsViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AccountSettingsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSettingsViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
