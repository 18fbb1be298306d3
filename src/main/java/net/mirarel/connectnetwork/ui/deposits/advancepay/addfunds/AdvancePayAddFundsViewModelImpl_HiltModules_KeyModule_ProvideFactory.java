/*
 * Exposes KeyModule's binding as a Dagger Factory<Boolean>. get() and provide() both return
 * KeyModule.provide(), which is always true, and create() hands out one shared instance that the
 * nested holder class builds on first use.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds;

import dagger.internal.Factory;

public final class AdvancePayAddFundsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdvancePayAddFundsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdvancePayAddFundsViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AdvancePayAddFundsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdvancePayAddFundsViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
