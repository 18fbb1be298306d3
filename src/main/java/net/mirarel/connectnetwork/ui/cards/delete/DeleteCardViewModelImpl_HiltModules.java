package net.mirarel.connectnetwork.ui.cards.delete;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A generated module to manage the binding for {@link DeleteCardViewModelImpl}.
 */
public final class DeleteCardViewModelImpl_HiltModules {
  private DeleteCardViewModelImpl_HiltModules() {
  }

  /**
   * A generated module to bind {@link DeleteCardViewModelImpl} to a {@link ViewModel} map key.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map under its class. The lazy key names the class by
     * string, so the class loads only when it is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DeleteCardViewModelImpl.class)
    public abstract ViewModel binds(DeleteCardViewModelImpl viewModel);
  }

  /**
   * A generated module to expose {@link DeleteCardViewModelImpl} to a component's lazy map of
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
    @LazyClassKey(DeleteCardViewModelImpl.class)
    public static boolean provide() {
      return true;
    }
  }
}
