/*
 * Singleton Dagger factory for CreateNewEmailViewModelImpl's Boolean map entry. get() boxes the
 * result of provide(), which calls KeyModule.provide and therefore yields true on every call.
 */
package net.mirarel.connectnetwork.ui.messaging.create;

import dagger.internal.Factory;

public final class CreateNewEmailViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateNewEmailViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateNewEmailViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy-holder idiom: class initialization builds INSTANCE once, on the first create() call, and
   * later calls reuse it.
   */
  private static final class InstanceHolder {
    static final CreateNewEmailViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateNewEmailViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
