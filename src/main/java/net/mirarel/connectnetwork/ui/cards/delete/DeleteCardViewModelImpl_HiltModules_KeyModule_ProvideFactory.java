/*
 * Supplies the KeyModule map entry value for DeleteCardViewModelImpl; get() boxes
 * KeyModule.provide(), which returns true.
 */
package net.mirarel.connectnetwork.ui.cards.delete;

import dagger.internal.Factory;

public final class DeleteCardViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeleteCardViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeleteCardViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on the first create() call, so the single shared instance is
   * built once, lazily.
   */
  private static final class InstanceHolder {
    static final DeleteCardViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteCardViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
