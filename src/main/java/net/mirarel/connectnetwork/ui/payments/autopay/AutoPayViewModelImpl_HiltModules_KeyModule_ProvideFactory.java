/*
 * Exposes KeyModule's true flag for AutoPayViewModelImpl as a Dagger Factory of Boolean. The
 * create method returns one shared instance from a nested holder class, initialised on first
 * access. The get method boxes the result of provide, which delegates to KeyModule.
 */
package net.mirarel.connectnetwork.ui.payments.autopay;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AutoPayViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AutoPayViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so every caller can share this one instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AutoPayViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AutoPayViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoPayViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
