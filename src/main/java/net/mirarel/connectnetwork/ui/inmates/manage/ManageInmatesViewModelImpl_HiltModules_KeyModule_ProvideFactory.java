/*
 * Supplies KeyModule's true marker to Dagger as a Factory<Boolean> by delegating to
 * KeyModule.provide. It holds no state, so create hands out one shared instance.
 */
package net.mirarel.connectnetwork.ui.inmates.manage;

import dagger.internal.Factory;

public final class ManageInmatesViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManageInmatesViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManageInmatesViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building the shared instance until create first reads INSTANCE,
   * relying on class initialization.
   */
  private static final class InstanceHolder {
    static final ManageInmatesViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageInmatesViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
