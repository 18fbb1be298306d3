/*
 * Supplies AdvancePaySettingsContract to the Dagger graph. Each get() pulls an
 * ActivityResultRegistry from registryProvider and hands it to ActivityModule's
 * provideAdvPaySettingsContract, so the module method runs again on every call. Nothing here
 * caches its result.
 */
package net.mirarel.connectnetwork.di.module;

import androidx.activity.result.ActivityResultRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.ui.breakage.settings.AdvancePaySettingsContract;

public final class ActivityModule_ProvideAdvPaySettingsContractFactory implements Factory<AdvancePaySettingsContract> {
  private final ActivityModule module;

  private final Provider<ActivityResultRegistry> registryProvider;

  public ActivityModule_ProvideAdvPaySettingsContractFactory(
      ActivityModule module, Provider<ActivityResultRegistry> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public AdvancePaySettingsContract get() {
    // The registry is resolved when get() is called, not when the factory is built.
    return provideAdvPaySettingsContract(module, registryProvider.get());
  }

  /**
   * Wraps a javax.inject.Provider with Providers.asDaggerProvider; the overload below takes a
   * Dagger provider as is.
   */
  public static ActivityModule_ProvideAdvPaySettingsContractFactory create(
      ActivityModule module, javax.inject.Provider<ActivityResultRegistry> registryProvider) {
    return new ActivityModule_ProvideAdvPaySettingsContractFactory(module, Providers.asDaggerProvider(registryProvider));
  }

  public static ActivityModule_ProvideAdvPaySettingsContractFactory create(
      ActivityModule module, Provider<ActivityResultRegistry> registryProvider) {
    return new ActivityModule_ProvideAdvPaySettingsContractFactory(module, registryProvider);
  }

  /**
   * Static path that works without a factory instance; throws NullPointerException if the module
   * method returns null.
   */
  public static AdvancePaySettingsContract provideAdvPaySettingsContract(
      ActivityModule instance, ActivityResultRegistry registry) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdvPaySettingsContract(registry));
  }
}
