/*
 * Dagger factory for the KeyModule boolean entry. Both get and provide forward to
 * KeyModule.provide, so they always return true.
 */
package net.mirarel.connectnetwork.ui.payments.legacy;

import dagger.internal.Factory;

public final class LegacyDepositViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LegacyDepositViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which the holder class creates on first use. The factory holds
    // no state, so a single instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LegacyDepositViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LegacyDepositViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegacyDepositViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
