/*
 * Singleton Dagger factory for DraftMessagesViewModelImpl's Boolean map entry. get() boxes
 * provide(), and provide() delegates to KeyModule.provide, so each call yields true.
 */
package net.mirarel.connectnetwork.ui.messaging.draft;

import dagger.internal.Factory;

public final class DraftMessagesViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DraftMessagesViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DraftMessagesViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when this holder class is first initialized, which happens on the first
   * create() call. Every later call returns it.
   */
  private static final class InstanceHolder {
    static final DraftMessagesViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new DraftMessagesViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
