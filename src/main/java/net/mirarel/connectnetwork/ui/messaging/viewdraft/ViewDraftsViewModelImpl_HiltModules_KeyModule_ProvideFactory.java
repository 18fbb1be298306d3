/*
 * Exposes KeyModule's true flag as a Dagger Factory of Boolean. The create method returns one
 * shared instance from a nested holder class, which the JVM initialises on first access. The get
 * method boxes the result of the static provide method, which delegates to KeyModule.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ViewDraftsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true is autoboxed here, because Factory requires a Boolean.
    return provide();
  }

  public static ViewDraftsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ViewDraftsViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ViewDraftsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewDraftsViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
