/*
 * Supplies KeyModule's true marker to Dagger as a Factory<Boolean> by delegating to
 * KeyModule.provide. It holds no state, so create returns one shared instance.
 */
package net.mirarel.connectnetwork.ui.lockscreen;

import dagger.internal.Factory;

public final class LockScreenViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LockScreenViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LockScreenViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays creating the shared instance until create first reads INSTANCE, relying on
   * class initialization.
   */
  private static final class InstanceHolder {
    static final LockScreenViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new LockScreenViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
