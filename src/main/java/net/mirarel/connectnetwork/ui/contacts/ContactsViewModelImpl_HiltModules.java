package net.mirarel.connectnetwork.ui.contacts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A generated module to manage the binding for {@link ContactsViewModelImpl}.
 */
public final class ContactsViewModelImpl_HiltModules {
  private ContactsViewModelImpl_HiltModules() {
  }

  /**
   * A generated module to bind {@link ContactsViewModelImpl} to a {@link ViewModel} map key.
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
    @LazyClassKey(ContactsViewModelImpl.class)
    public abstract ViewModel binds(ContactsViewModelImpl viewModel);
  }

  /**
   * A generated module to expose {@link ContactsViewModelImpl} to a component's lazy map of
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
    @LazyClassKey(ContactsViewModelImpl.class)
    public static boolean provide() {
      return true;
    }
  }
}
