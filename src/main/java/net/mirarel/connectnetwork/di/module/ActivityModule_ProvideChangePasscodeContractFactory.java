/*
 * Supplies ChangePasscodeContract to the Dagger graph. Each get() takes an ActivityResultRegistry
 * from registryProvider and passes it to ActivityModule's provideChangePasscodeContract, so every
 * call reaches the module method anew. The factory keeps no instance of its own.
 */
package net.mirarel.connectnetwork.di.module;

import androidx.activity.result.ActivityResultRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeContract;

public final class ActivityModule_ProvideChangePasscodeContractFactory implements Factory<ChangePasscodeContract> {
  private final ActivityModule module;

  private final Provider<ActivityResultRegistry> registryProvider;

  public ActivityModule_ProvideChangePasscodeContractFactory(
      ActivityModule module, Provider<ActivityResultRegistry> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public ChangePasscodeContract get() {
    // The registry provider is queried per call, so each contract gets whatever registry that
    // provider yields at that moment.
    return provideChangePasscodeContract(module, registryProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider through Providers.asDaggerProvider; the next overload accepts a
   * Dagger provider directly.
   */
  public static ActivityModule_ProvideChangePasscodeContractFactory create(
      ActivityModule module, javax.inject.Provider<ActivityResultRegistry> registryProvider) {
    return new ActivityModule_ProvideChangePasscodeContractFactory(module, Providers.asDaggerProvider(registryProvider));
  }

  public static ActivityModule_ProvideChangePasscodeContractFactory create(
      ActivityModule module, Provider<ActivityResultRegistry> registryProvider) {
    return new ActivityModule_ProvideChangePasscodeContractFactory(module, registryProvider);
  }

  /**
   * Usable without a factory instance; a null from the module becomes a NullPointerException here.
   */
  public static ChangePasscodeContract provideChangePasscodeContract(
      ActivityModule instance, ActivityResultRegistry registry) {
    return Preconditions.checkNotNullFromProvides(instance.provideChangePasscodeContract(registry));
  }
}
