/*
 * Holds two Dagger modules keyed by DraftMessagesViewModelImpl. BindsModule places the view model
 * in a map of ViewModel entries. KeyModule places a constant true in a Boolean map under the same
 * class key.
 */
package net.mirarel.connectnetwork.ui.messaging.draft;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DraftMessagesViewModelImpl_HiltModules {
  private DraftMessagesViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the concrete view model to a ViewModel entry with no hand-written provider. Dagger uses
     * only the signature.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DraftMessagesViewModelImpl.class)
    public abstract ViewModel binds(DraftMessagesViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so only the key's presence in the Boolean map is meaningful.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DraftMessagesViewModelImpl.class)
    public static boolean provide() {
      return true;
    }
  }
}
