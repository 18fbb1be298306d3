/*
 * Dagger factory for the KeyModule boolean entry. Both get and provide forward to
 * KeyModule.provide, so they always return true.
 */
package net.mirarel.connectnetwork.ui.payments.transactions;

import dagger.internal.Factory;

public final class TransactionsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransactionsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which the holder class creates on first use. The factory holds
    // no state, so a single instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransactionsViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TransactionsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionsViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
