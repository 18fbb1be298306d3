/*
 * Holds two Dagger modules keyed by MessagesViewModelImpl. One binds the view model into a map of
 * ViewModel entries. The other puts a true flag under the same key into a Boolean map.
 */
package net.mirarel.connectnetwork.ui.messaging;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MessagesViewModelImpl_HiltModules {
  private MessagesViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel map entry without writing a provider method.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MessagesViewModelImpl.class)
    public abstract ViewModel binds(MessagesViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is constant. Only the presence of this key in the Boolean map carries information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MessagesViewModelImpl.class)
    public static boolean provide() {
      return true;
    }
  }
}
