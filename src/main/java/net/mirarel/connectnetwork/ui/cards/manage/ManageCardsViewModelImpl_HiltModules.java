package net.mirarel.connectnetwork.ui.cards.manage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A generated module to manage the binding for {@link ManageCardsViewModelImpl}.
 */
public final class ManageCardsViewModelImpl_HiltModules {
  private ManageCardsViewModelImpl_HiltModules() {
  }

  /**
   * A generated module to bind {@link ManageCardsViewModelImpl} to a {@link ViewModel} map key.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map under its class. The lazy key defers loading the
     * class until it is requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ManageCardsViewModelImpl.class)
    public abstract ViewModel binds(ManageCardsViewModelImpl viewModel);
  }

  /**
   * A generated module to expose {@link ManageCardsViewModelImpl} to a component's lazy map of
   * {@code @HiltViewModel}-annotated {@link ViewModel} classes.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value is only a marker. The key's presence is what lists the class as a Hilt view
     * model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ManageCardsViewModelImpl.class)
    public static boolean provide() {
      return true;
    }
  }
}
