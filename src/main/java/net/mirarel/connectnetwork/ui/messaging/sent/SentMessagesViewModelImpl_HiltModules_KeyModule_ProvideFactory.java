/*
 * Supplies the boolean that KeyModule contributes for SentMessagesViewModelImpl. get() boxes the
 * result of provide(), which delegates to KeyModule.provide() and therefore returns true.
 */
package net.mirarel.connectnetwork.ui.messaging.sent;

import dagger.internal.Factory;

public final class SentMessagesViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SentMessagesViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created when InstanceHolder is first loaded; sharing is
    // possible because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SentMessagesViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SentMessagesViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new SentMessagesViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
