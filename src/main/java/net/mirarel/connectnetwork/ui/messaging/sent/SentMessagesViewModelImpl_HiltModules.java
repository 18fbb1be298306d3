/*
 * Holds two Dagger modules that register SentMessagesViewModelImpl in maps keyed lazily by its
 * class. BindsModule maps that key to the view model, exposed as a ViewModel. KeyModule maps the
 * same key to the constant true.
 */
package net.mirarel.connectnetwork.ui.messaging.sent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SentMessagesViewModelImpl_HiltModules {
  private SentMessagesViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SentMessagesViewModelImpl.class)
    public abstract ViewModel binds(SentMessagesViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SentMessagesViewModelImpl.class)
    public static boolean provide() {
      return true;
    }
  }
}
