/*
 * Registers AddEditComoAutopayViewModelImpl in two Dagger map multibindings under a lazy class key
 * for that class. BindsModule maps the key to the view model as a ViewModel, and KeyModule maps
 * the same key to true; the private constructors keep either module from being instantiated.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddEditComoAutopayViewModelImpl_HiltModules {
  private AddEditComoAutopayViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddEditComoAutopayViewModelImpl.class)
    public abstract ViewModel binds(AddEditComoAutopayViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddEditComoAutopayViewModelImpl.class)
    public static boolean provide() {
      return true;
    }
  }
}
