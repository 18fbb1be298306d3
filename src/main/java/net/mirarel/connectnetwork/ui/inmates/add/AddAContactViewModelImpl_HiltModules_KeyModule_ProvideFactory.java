/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. create() returns one shared instance
 * kept in a nested holder class, which the JVM initialises only on first access.
 */
package net.mirarel.connectnetwork.ui.inmates.add;

import dagger.internal.Factory;

public final class AddAContactViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into a Boolean.
    return provide();
  }

  public static AddAContactViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddAContactViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddAContactViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddAContactViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
