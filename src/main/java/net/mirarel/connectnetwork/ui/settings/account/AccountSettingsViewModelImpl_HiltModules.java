/*
 * Registers AccountSettingsViewModelImpl in two ViewModel multibinding maps under a lazy class
 * key. BindsModule binds an injected instance as a ViewModel for that key. KeyModule maps the same
 * key to the constant true. Both modules have private constructors and are never instantiated.
 */
package net.mirarel.connectnetwork.ui.settings.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountSettingsViewModelImpl_HiltModules {
  private AccountSettingsViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountSettingsViewModelImpl.class)
    public abstract ViewModel binds(AccountSettingsViewModelImpl viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountSettingsViewModelImpl.class)
    public static boolean provide() {
      return true;
    }
  }
}
