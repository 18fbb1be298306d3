/*
 * Holds two modules keyed by MenuViewModelImpl's class. BindsModule puts the view model into a
 * ViewModel map, and KeyModule puts a true entry into a Boolean map under the same key.
 */
package net.mirarel.connectnetwork.ui.menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MenuViewModelImpl_HiltModules {
  private MenuViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete MenuViewModelImpl as a ViewModel map value with no extra wrapper.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MenuViewModelImpl.class)
    public abstract ViewModel binds(MenuViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MenuViewModelImpl.class)
    public static boolean provide() {
      return true;
    }
  }
}
