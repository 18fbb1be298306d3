/*
 * Holds two Dagger modules that register ReadMessageViewModelImpl in maps keyed lazily by its
 * class. BindsModule maps that key to the view model, exposed as a ViewModel. KeyModule maps the
 * same key to the constant true.
 */
package net.mirarel.connectnetwork.ui.messaging.read;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReadMessageViewModelImpl_HiltModules {
  private ReadMessageViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReadMessageViewModelImpl.class)
    public abstract ViewModel binds(ReadMessageViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReadMessageViewModelImpl.class)
    public static boolean provide() {
      return true;
    }
  }
}
