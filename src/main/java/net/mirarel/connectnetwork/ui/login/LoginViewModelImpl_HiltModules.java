/*
 * Holds two modules that share the LoginViewModelImpl class key. BindsModule adds the view model
 * to a ViewModel map, and KeyModule adds a true entry to a Boolean map under that same key.
 */
package net.mirarel.connectnetwork.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoginViewModelImpl_HiltModules {
  private LoginViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete LoginViewModelImpl as a ViewModel map value without any wrapper instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LoginViewModelImpl.class)
    public abstract ViewModel binds(LoginViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoginViewModelImpl.class)
    public static boolean provide() {
      return true;
    }
  }
}
