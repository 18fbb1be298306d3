/*
 * Registers BreakageStartNotificationViewModelImpl with Dagger through two modules: BindsModule
 * puts the implementation into a ViewModel map keyed by its class, and KeyModule puts a true flag
 * under that key into a Boolean map.
 */
package net.mirarel.connectnetwork.ui.breakage.notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BreakageStartNotificationViewModelImpl_HiltModules {
  private BreakageStartNotificationViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BreakageStartNotificationViewModelImpl.class)
    public abstract ViewModel binds(BreakageStartNotificationViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BreakageStartNotificationViewModelImpl.class)
    public static boolean provide() {
      return true;
    }
  }
}
