/*
 * Registers CorrectionsModulePaymentViewModelImpl in Hilt's view model multibindings. BindsModule
 * puts the instance into a ViewModel map, and KeyModule puts true into a Boolean map. Both entries
 * use a lazy class key for the view model.
 */
package net.mirarel.connectnetwork.ui.deposits.como;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CorrectionsModulePaymentViewModelImpl_HiltModules {
  private CorrectionsModulePaymentViewModelImpl_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds creates nothing itself; it points this map key at the
     * CorrectionsModulePaymentViewModelImpl binding.
     */
    @Binds
    @LazyClassKey(CorrectionsModulePaymentViewModelImpl.class)
    @IntoMap
    public abstract ViewModel binds(CorrectionsModulePaymentViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The Boolean value is constant, and the provide method has no inputs.
     */
    @Provides
    @LazyClassKey(CorrectionsModulePaymentViewModelImpl.class)
    @IntoMap
    public static boolean provide() {
      return true;
    }
  }
}
