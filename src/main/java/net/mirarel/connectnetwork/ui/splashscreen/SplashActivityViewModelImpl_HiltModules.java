/*
 * Registers SplashActivityViewModelImpl in two Dagger multibound maps under the same lazy class
 * key. BindsModule maps the key to the instance as a ViewModel, and KeyModule maps it to a
 * Boolean.
 */
package net.mirarel.connectnetwork.ui.splashscreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SplashActivityViewModelImpl_HiltModules {
  private SplashActivityViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SplashActivityViewModelImpl.class)
    public abstract ViewModel binds(SplashActivityViewModelImpl viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SplashActivityViewModelImpl.class)
    public static boolean provide() {
      // This always returns true, so the entry carries information only through its key.
      return true;
    }
  }
}
