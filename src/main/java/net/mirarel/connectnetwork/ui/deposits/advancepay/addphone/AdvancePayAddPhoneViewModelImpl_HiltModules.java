/*
 * Registers AdvancePayAddPhoneViewModelImpl under a lazy class key. BindsModule puts the instance
 * into a map of ViewModel objects, and KeyModule puts true under the same key into a map of
 * booleans. The private constructors block instantiation from outside, so only the annotated
 * methods are used.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addphone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AdvancePayAddPhoneViewModelImpl_HiltModules {
  private AdvancePayAddPhoneViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AdvancePayAddPhoneViewModelImpl.class)
    public abstract ViewModel binds(AdvancePayAddPhoneViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AdvancePayAddPhoneViewModelImpl.class)
    public static boolean provide() {
      return true;
    }
  }
}
