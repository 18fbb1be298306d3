/*
 * Exposes KeyModule's true flag for ViewMessageViewModelImpl as a Dagger Factory of Boolean. The
 * create method returns one shared instance from a nested holder class, initialised on first
 * access. The get method boxes the result of provide, which delegates to KeyModule.
 */
package net.mirarel.connectnetwork.ui.messaging.viewmessage;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ViewMessageViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ViewMessageViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module method, so the flag's value is defined in one place.
    return ViewMessageViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ViewMessageViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewMessageViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
