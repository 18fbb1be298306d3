/*
 * Registers PasscodeSettingsViewModel under its class key in two Dagger map multibindings:
 * BindsModule adds it as a ViewModel, and KeyModule adds a boolean flag.
 */
package net.mirarel.connectnetwork.ui.settings.passcode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PasscodeSettingsViewModel_HiltModules {
  private PasscodeSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PasscodeSettingsViewModel.class)
    public abstract ViewModel binds(PasscodeSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PasscodeSettingsViewModel.class)
    public static boolean provide() {
      // Only the entry's presence under this key matters, and the value is always true.
      return true;
    }
  }
}
