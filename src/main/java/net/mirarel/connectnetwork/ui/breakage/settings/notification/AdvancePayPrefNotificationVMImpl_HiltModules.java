/*
 * Declares the Dagger modules that put AdvancePayPrefNotificationVMImpl into class-keyed maps,
 * once as a ViewModel binding and once as a boolean marker.
 */
package net.mirarel.connectnetwork.ui.breakage.settings.notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AdvancePayPrefNotificationVMImpl_HiltModules {
  private AdvancePayPrefNotificationVMImpl_HiltModules() {
  }

  /**
   * The module is abstract because Binds methods carry no body and Dagger supplies their
   * implementation.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AdvancePayPrefNotificationVMImpl.class)
    public abstract ViewModel binds(AdvancePayPrefNotificationVMImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always yields true under this class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AdvancePayPrefNotificationVMImpl.class)
    public static boolean provide() {
      return true;
    }
  }
}
