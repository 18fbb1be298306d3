/*
 * Holds two Dagger modules keyed by CreateNewEmailViewModelImpl. BindsModule adds the view model
 * to a map of ViewModel entries. KeyModule adds a true flag to a Boolean map under the same class
 * key.
 */
package net.mirarel.connectnetwork.ui.messaging.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateNewEmailViewModelImpl_HiltModules {
  private CreateNewEmailViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract method has no body. Dagger reads its signature to map the concrete type to a
     * ViewModel entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreateNewEmailViewModelImpl.class)
    public abstract ViewModel binds(CreateNewEmailViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value returned is always true. The entry exists only to register the key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CreateNewEmailViewModelImpl.class)
    public static boolean provide() {
      return true;
    }
  }
}
