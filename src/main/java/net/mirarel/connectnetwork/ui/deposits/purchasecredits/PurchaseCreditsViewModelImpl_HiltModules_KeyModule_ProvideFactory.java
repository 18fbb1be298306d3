/*
 * Supplies the Boolean marker for PurchaseCreditsViewModelImpl by delegating to KeyModule.provide,
 * which always returns true.
 */
package net.mirarel.connectnetwork.ui.deposits.purchasecredits;

import dagger.internal.Factory;

public final class PurchaseCreditsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PurchaseCreditsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PurchaseCreditsViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * Because the holder class is initialized only when create() first reads INSTANCE, the one
   * shared factory is built lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    static final PurchaseCreditsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchaseCreditsViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
