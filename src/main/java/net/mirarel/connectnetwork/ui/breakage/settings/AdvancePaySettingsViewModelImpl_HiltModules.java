/*
 * Registers AdvancePaySettingsViewModelImpl in two class-keyed Dagger maps: one binds it as a
 * ViewModel and one marks its key with true.
 */
package net.mirarel.connectnetwork.ui.breakage.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AdvancePaySettingsViewModelImpl_HiltModules {
  private AdvancePaySettingsViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds exposes the implementation under the ViewModel type, so the map's value type is
     * ViewModel rather than the concrete class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AdvancePaySettingsViewModelImpl.class)
    public abstract ViewModel binds(AdvancePaySettingsViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; what matters is that an entry exists under this class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AdvancePaySettingsViewModelImpl.class)
    public static boolean provide() {
      return true;
    }
  }
}
