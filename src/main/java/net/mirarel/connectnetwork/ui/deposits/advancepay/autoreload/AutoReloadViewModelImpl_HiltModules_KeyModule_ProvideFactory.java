/*
 * Supplies the boxed true value that KeyModule contributes for AutoReloadViewModelImpl. create
 * always returns one shared factory, built lazily through the nested holder class on first access,
 * and get delegates to KeyModule.provide.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload;

import dagger.internal.Factory;

public final class AutoReloadViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AutoReloadViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AutoReloadViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AutoReloadViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoReloadViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
