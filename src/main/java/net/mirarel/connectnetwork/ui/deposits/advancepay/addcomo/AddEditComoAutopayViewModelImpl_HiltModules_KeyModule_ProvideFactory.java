/*
 * Exposes KeyModule's binding as a Dagger Factory<Boolean>. get() and provide() both return
 * KeyModule.provide(), which is always true, and create() hands out one shared instance that the
 * nested holder class builds on first use.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo;

import dagger.internal.Factory;

public final class AddEditComoAutopayViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddEditComoAutopayViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddEditComoAutopayViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddEditComoAutopayViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddEditComoAutopayViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
