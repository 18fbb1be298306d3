/*
 * Supplies the boxed true value that KeyModule contributes for AdvancePayAddPhoneViewModelImpl.
 * Every create call returns one shared factory held in a nested holder class, which the JVM
 * initializes only on first access, and get delegates to KeyModule.provide.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addphone;

import dagger.internal.Factory;

public final class AdvancePayAddPhoneViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdvancePayAddPhoneViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdvancePayAddPhoneViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AdvancePayAddPhoneViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdvancePayAddPhoneViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
