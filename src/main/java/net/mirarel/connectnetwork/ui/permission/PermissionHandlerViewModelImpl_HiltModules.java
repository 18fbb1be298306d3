/*
 * Registers PermissionHandlerViewModelImpl in two ViewModel multibinding maps keyed lazily by its
 * class. BindsModule binds an injected instance as a ViewModel under that key. KeyModule maps the
 * same key to the constant true. Both modules have private constructors, so they are only read for
 * their declarations.
 */
package net.mirarel.connectnetwork.ui.permission;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PermissionHandlerViewModelImpl_HiltModules {
  private PermissionHandlerViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PermissionHandlerViewModelImpl.class)
    public abstract ViewModel binds(PermissionHandlerViewModelImpl viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PermissionHandlerViewModelImpl.class)
    public static boolean provide() {
      return true;
    }
  }
}
