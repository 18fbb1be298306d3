/*
 * Registers ViewMessageViewModelImpl with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the instance into a map of ViewModel keyed by its class, and KeyModule puts a
 * true flag into a parallel map under the same class key.
 */
package net.mirarel.connectnetwork.ui.messaging.viewmessage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewMessageViewModelImpl_HiltModules {
  private ViewMessageViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ViewMessageViewModelImpl.class)
    public abstract ViewModel binds(ViewMessageViewModelImpl viewModel);

    private BindsModule() {
    }
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ViewMessageViewModelImpl.class)
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }
}
