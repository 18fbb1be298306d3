/*
 * Contributes AddACardViewModelImpl to two Dagger maps keyed lazily by its class: a ViewModel
 * binding and a boolean key marker.
 */
package net.mirarel.connectnetwork.ui.cards.add;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddACardViewModelImpl_HiltModules {
  private AddACardViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class key to this view model, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddACardViewModelImpl.class)
    public abstract ViewModel binds(AddACardViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant true for the same class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AddACardViewModelImpl.class)
    public static boolean provide() {
      return true;
    }
  }
}
