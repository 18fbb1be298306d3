/*
 * Supplies ActivityResultRegistry. Each get() asks activityProvider for a Context and passes it to
 * ActivityRegistryModule's provideActivityResultRegistry. Because the Context is fetched on every
 * call and nothing is stored, each registry depends on whichever Context the provider returns at
 * that moment.
 */
package net.mirarel.connectnetwork.di.module;

import android.content.Context;

import androidx.activity.result.ActivityResultRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ActivityRegistryModule_ProvideActivityResultRegistryFactory implements Factory<ActivityResultRegistry> {
  private final ActivityRegistryModule module;

  private final Provider<Context> activityProvider;

  public ActivityRegistryModule_ProvideActivityResultRegistryFactory(
      ActivityRegistryModule module, Provider<Context> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityResultRegistry get() {
    // The Context is resolved at call time rather than at construction.
    return provideActivityResultRegistry(module, activityProvider.get());
  }

  /**
   * Converts a javax.inject.Provider with Providers.asDaggerProvider; the overload below keeps a
   * Dagger provider unchanged.
   */
  public static ActivityRegistryModule_ProvideActivityResultRegistryFactory create(
      ActivityRegistryModule module, javax.inject.Provider<Context> activityProvider) {
    return new ActivityRegistryModule_ProvideActivityResultRegistryFactory(module, Providers.asDaggerProvider(activityProvider));
  }

  public static ActivityRegistryModule_ProvideActivityResultRegistryFactory create(
      ActivityRegistryModule module, Provider<Context> activityProvider) {
    return new ActivityRegistryModule_ProvideActivityResultRegistryFactory(module, activityProvider);
  }

  /**
   * Static entry that needs no factory; a null result from the module throws NullPointerException.
   */
  public static ActivityResultRegistry provideActivityResultRegistry(
      ActivityRegistryModule instance, Context activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityResultRegistry(activity));
  }
}
