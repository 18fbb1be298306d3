/*
 * Holds two Dagger modules that register InboxViewModelImpl in maps keyed lazily by its class.
 * BindsModule maps that key to the view model, exposed as a ViewModel. KeyModule maps the same key
 * to true.
 */
package net.mirarel.connectnetwork.ui.messaging.inbox;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InboxViewModelImpl_HiltModules {
  private InboxViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InboxViewModelImpl.class)
    public abstract ViewModel binds(InboxViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InboxViewModelImpl.class)
    public static boolean provide() {
      return true;
    }
  }
}
