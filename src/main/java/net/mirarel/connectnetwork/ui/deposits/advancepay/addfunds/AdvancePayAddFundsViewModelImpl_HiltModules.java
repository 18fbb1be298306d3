/*
 * Registers AdvancePayAddFundsViewModelImpl in two Dagger map multibindings under a lazy class key
 * for that class. BindsModule maps the key to the view model as a ViewModel, and KeyModule maps
 * the same key to true; the private constructors keep either module from being instantiated.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AdvancePayAddFundsViewModelImpl_HiltModules {
  private AdvancePayAddFundsViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AdvancePayAddFundsViewModelImpl.class)
    public abstract ViewModel binds(AdvancePayAddFundsViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AdvancePayAddFundsViewModelImpl.class)
    public static boolean provide() {
      return true;
    }
  }
}
