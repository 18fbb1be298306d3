/*
 * Supplies the constant true from KeyModule.provide as a Boolean factory; create returns one
 * shared instance, kept in a nested holder class so that it is built only on first use.
 */
package net.mirarel.connectnetwork.ui.facilities.addfacility;

import dagger.internal.Factory;

public final class AddFacilityViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddFacilityViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddFacilityViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddFacilityViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddFacilityViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
