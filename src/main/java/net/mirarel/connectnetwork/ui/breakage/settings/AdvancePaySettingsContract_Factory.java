/*
 * Builds AdvancePaySettingsContract instances for Dagger, pulling an ActivityResultRegistry from
 * the held provider each time get is called.
 */
package net.mirarel.connectnetwork.ui.breakage.settings;

import androidx.activity.result.ActivityResultRegistry;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AdvancePaySettingsContract_Factory implements Factory<AdvancePaySettingsContract> {
  private final Provider<ActivityResultRegistry> registryProvider;

  public AdvancePaySettingsContract_Factory(Provider<ActivityResultRegistry> registryProvider) {
    this.registryProvider = registryProvider;
  }

  @Override
  public AdvancePaySettingsContract get() {
    // Each call asks the provider for a registry again, so whether separate contracts share one
    // registry depends on that provider.
    return newInstance(registryProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider, so both provider types reach
   * the same constructor.
   */
  public static AdvancePaySettingsContract_Factory create(
      javax.inject.Provider<ActivityResultRegistry> registryProvider) {
    return new AdvancePaySettingsContract_Factory(Providers.asDaggerProvider(registryProvider));
  }

  public static AdvancePaySettingsContract_Factory create(
      Provider<ActivityResultRegistry> registryProvider) {
    return new AdvancePaySettingsContract_Factory(registryProvider);
  }

  /**
   * Builds the contract straight from an existing registry with no provider involved; get uses
   * this same path.
   */
  public static AdvancePaySettingsContract newInstance(ActivityResultRegistry registry) {
    return new AdvancePaySettingsContract(registry);
  }
}
