/*
 * Supplies the Boolean marker for ManageFacilitiesViewModelImpl by delegating to
 * KeyModule.provide, which always returns true.
 */
package net.mirarel.connectnetwork.ui.facilities;

import dagger.internal.Factory;

public final class ManageFacilitiesViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManageFacilitiesViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManageFacilitiesViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, so the one shared
   * factory is built lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    static final ManageFacilitiesViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageFacilitiesViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
