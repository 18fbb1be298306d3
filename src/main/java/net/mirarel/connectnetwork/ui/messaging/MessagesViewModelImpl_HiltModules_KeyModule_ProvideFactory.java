/*
 * Singleton Dagger factory for the constant Boolean map entry of MessagesViewModelImpl. get() and
 * provide() both delegate to KeyModule.provide, so every call yields true.
 */
package net.mirarel.connectnetwork.ui.messaging;

import dagger.internal.Factory;

public final class MessagesViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MessagesViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same shared instance on every call. The factory holds no state, so one instance
    // is enough.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MessagesViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is built only once create() is
   * first called.
   */
  private static final class InstanceHolder {
    static final MessagesViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessagesViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
