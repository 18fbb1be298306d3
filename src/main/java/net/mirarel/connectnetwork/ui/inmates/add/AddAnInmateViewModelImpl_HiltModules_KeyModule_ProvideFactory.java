/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. create() returns one shared instance
 * kept in a nested holder class, which the JVM initialises only on first access.
 */
package net.mirarel.connectnetwork.ui.inmates.add;

import dagger.internal.Factory;

public final class AddAnInmateViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into a Boolean.
    return provide();
  }

  public static AddAnInmateViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddAnInmateViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddAnInmateViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddAnInmateViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
