/*
 * Registers LockScreenViewModelImpl in Dagger's ViewModel multibinding maps under a lazy class
 * key. BindsModule maps that key to the view model itself, and KeyModule maps the same key to
 * true.
 */
package net.mirarel.connectnetwork.ui.lockscreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LockScreenViewModelImpl_HiltModules {
  private LockScreenViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry, so it is looked up by class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LockScreenViewModelImpl.class)
    public abstract ViewModel binds(LockScreenViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LockScreenViewModelImpl.class)
    public static boolean provide() {
      // Only a marker: what matters is that an entry exists under this key, not the value.
      return true;
    }
  }
}
