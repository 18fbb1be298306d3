/*
 * Registers AddFacilityViewModelImpl under one lazy class key in two maps: BindsModule maps the
 * key to the instance typed as ViewModel, and KeyModule maps the same key to the constant true.
 */
package net.mirarel.connectnetwork.ui.facilities.addfacility;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddFacilityViewModelImpl_HiltModules {
  private AddFacilityViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddFacilityViewModelImpl.class)
    public abstract ViewModel binds(AddFacilityViewModelImpl viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddFacilityViewModelImpl.class)
    public static boolean provide() {
      return true;
    }
  }
}
