/*
 * Registers AddAnInmateViewModelImpl in Hilt's view-model maps. BindsModule maps the instance
 * binding under a lazy class key, and KeyModule maps a marker under that same key, so both maps
 * share one key.
 */
package net.mirarel.connectnetwork.ui.inmates.add;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddAnInmateViewModelImpl_HiltModules {
  private AddAnInmateViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddAnInmateViewModelImpl.class)
    public abstract ViewModel binds(AddAnInmateViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddAnInmateViewModelImpl.class)
    public static boolean provide() {
      // The value carries no data; only the presence of the key in the map matters.
      return true;
    }
  }
}
