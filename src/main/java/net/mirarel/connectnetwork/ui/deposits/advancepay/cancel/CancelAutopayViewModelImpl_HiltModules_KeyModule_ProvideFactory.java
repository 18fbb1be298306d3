/*
 * Exposes KeyModule's map entry as a Factory<Boolean>. get() boxes the result of provide(), which
 * delegates to KeyModule.provide() and so always yields true.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.cancel;

import dagger.internal.Factory;

public final class CancelAutopayViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, because the factory holds no state.
   */
  public static CancelAutopayViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CancelAutopayViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, which creates the singleton
   * lazily without locking.
   */
  private static final class InstanceHolder {
    static final CancelAutopayViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new CancelAutopayViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
