/*
 * Supplies the boolean that KeyModule contributes for InboxViewModelImpl. get() boxes the result
 * of provide(), which delegates to KeyModule.provide() and so returns true.
 */
package net.mirarel.connectnetwork.ui.messaging.inbox;

import dagger.internal.Factory;

public final class InboxViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InboxViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created when InstanceHolder is first loaded; sharing is
    // possible because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InboxViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final InboxViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new InboxViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
