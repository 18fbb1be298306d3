/*
 * Registers CancelAutopayViewModelImpl in Hilt's view model multibindings. BindsModule adds the
 * instance to a ViewModel map, and KeyModule adds true to a Boolean map. Both entries use the view
 * model class as a lazy key.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.cancel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CancelAutopayViewModelImpl_HiltModules {
  private CancelAutopayViewModelImpl_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds does not construct anything; it maps requests for this key to the
     * CancelAutopayViewModelImpl binding.
     */
    @Binds
    @LazyClassKey(CancelAutopayViewModelImpl.class)
    @IntoMap
    public abstract ViewModel binds(CancelAutopayViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @LazyClassKey(CancelAutopayViewModelImpl.class)
    @IntoMap
    public static boolean provide() {
      return true;
    }
  }
}
