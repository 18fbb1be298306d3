/*
 * Supplies the KeyModule map value as a Dagger factory. get() boxes the true returned by
 * KeyModule.provide(), and create() always returns one shared instance kept in a holder class that
 * is initialised on first access.
 */
package net.mirarel.connectnetwork.ui.debug;

import dagger.internal.Factory;

public final class ApiHistoryViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ApiHistoryViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ApiHistoryViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ApiHistoryViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApiHistoryViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
