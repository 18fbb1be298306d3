/*
 * Supplies the Boolean map value from KeyModule.provide, delegating each get to that static
 * method, which always returns true.
 */
package net.mirarel.connectnetwork.ui.breakage.notification;

import dagger.internal.Factory;

public final class BreakageStartNotificationViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BreakageStartNotificationViewModelImpl_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BreakageStartNotificationViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class defers creating the one shared instance until create first runs; the factory
   * holds no state, so every caller can share it.
   */
  private static final class InstanceHolder {
    static final BreakageStartNotificationViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new BreakageStartNotificationViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
