/*
 * Declares two Dagger modules keyed by ApiHistoryViewModelImpl.class through lazy class keys.
 * BindsModule puts the implementation into a map of ViewModel bindings, and KeyModule puts true
 * into a second map under the same key.
 */
package net.mirarel.connectnetwork.ui.debug;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ApiHistoryViewModelImpl_HiltModules {
  private ApiHistoryViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ApiHistoryViewModelImpl.class)
    public abstract ViewModel binds(ApiHistoryViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ApiHistoryViewModelImpl.class)
    public static boolean provide() {
      return true;
    }
  }
}
