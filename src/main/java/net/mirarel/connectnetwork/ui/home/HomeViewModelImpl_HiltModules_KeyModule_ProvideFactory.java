/*
 * Wraps KeyModule.provide, which always returns true, as a Boolean factory. create hands back one
 * shared instance, built on first use through the nested holder class.
 */
package net.mirarel.connectnetwork.ui.home;

import dagger.internal.Factory;

public final class HomeViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final HomeViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
