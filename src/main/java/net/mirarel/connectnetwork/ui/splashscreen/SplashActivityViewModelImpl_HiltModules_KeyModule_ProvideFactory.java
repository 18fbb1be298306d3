/*
 * Supplies KeyModule's Boolean map entry through the Factory interface. Both get and provide
 * return KeyModule.provide, which is always true. The factory has no state, so create returns one
 * shared instance.
 */
package net.mirarel.connectnetwork.ui.splashscreen;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashActivityViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SplashActivityViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SplashActivityViewModelImpl_HiltModules.KeyModule.provide();
  }

  // Java initialises this holder the first time create reads INSTANCE, so the single instance is
  // built lazily and only once.
  private static final class InstanceHolder {
    static final SplashActivityViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashActivityViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
