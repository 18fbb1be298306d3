/*
 * Registers ManageFacilitiesViewModelImpl in two class-keyed multibinding maps. BindsModule binds
 * the implementation as a ViewModel, and KeyModule adds a true marker under the same key. Both
 * modules use LazyClassKey, so the entries are keyed by class name.
 */
package net.mirarel.connectnetwork.ui.facilities;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ManageFacilitiesViewModelImpl_HiltModules {
  private ManageFacilitiesViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ManageFacilitiesViewModelImpl.class)
    public abstract ViewModel binds(ManageFacilitiesViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ManageFacilitiesViewModelImpl.class)
    public static boolean provide() {
      return true;
    }
  }
}
