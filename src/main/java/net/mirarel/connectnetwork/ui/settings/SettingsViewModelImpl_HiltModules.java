/*
 * Adds SettingsViewModelImpl to two ViewModel maps under a lazy class key. BindsModule maps the
 * key to an injected instance, typed as ViewModel. KeyModule maps the same key to the constant
 * true. Private constructors keep both holders from being instantiated.
 */
package net.mirarel.connectnetwork.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingsViewModelImpl_HiltModules {
  private SettingsViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SettingsViewModelImpl.class)
    public abstract ViewModel binds(SettingsViewModelImpl viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SettingsViewModelImpl.class)
    public static boolean provide() {
      return true;
    }
  }
}
