/*
 * Registers ViewDraftsViewModelImpl with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the instance into a map of ViewModel keyed by its class, and KeyModule puts a
 * true flag into a parallel map under the same class key.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewDraftsViewModelImpl_HiltModules {
  private ViewDraftsViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ViewDraftsViewModelImpl.class)
    public abstract ViewModel binds(ViewDraftsViewModelImpl viewModel);

    private BindsModule() {
    }
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ViewDraftsViewModelImpl.class)
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }
}
