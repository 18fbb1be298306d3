/*
 * Two Dagger modules that register TransactionsViewModelImpl in Hilt's view model maps, keyed
 * lazily by class name.
 */
package net.mirarel.connectnetwork.ui.payments.transactions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TransactionsViewModelImpl_HiltModules {
  private TransactionsViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into a ViewModel map under its class key.
     */
    @Binds
    @LazyClassKey(TransactionsViewModelImpl.class)
    @IntoMap
    public abstract ViewModel binds(TransactionsViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Records the key in a second map, where the value is always true.
     */
    @Provides
    @LazyClassKey(TransactionsViewModelImpl.class)
    @IntoMap
    public static boolean provide() {
      return true;
    }
  }
}
