/*
 * Singleton Dagger factory whose get returns the add-card key module's constant true.
 */
package net.mirarel.connectnetwork.ui.cards.add;

import dagger.internal.Factory;

public final class AddACardViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddACardViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // Reuses one instance; the factory has no fields, so a single object serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddACardViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * This nested holder delays building INSTANCE until first use.
   */
  private static final class InstanceHolder {
    static final AddACardViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddACardViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
