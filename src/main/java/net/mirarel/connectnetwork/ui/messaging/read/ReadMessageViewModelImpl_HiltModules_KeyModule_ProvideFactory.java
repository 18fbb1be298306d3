/*
 * Supplies the boolean that KeyModule contributes for ReadMessageViewModelImpl. get() boxes the
 * result of provide(), which delegates to KeyModule.provide() and therefore returns true.
 */
package net.mirarel.connectnetwork.ui.messaging.read;

import dagger.internal.Factory;

public final class ReadMessageViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReadMessageViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created when InstanceHolder is first loaded; sharing is
    // possible because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReadMessageViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ReadMessageViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReadMessageViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
