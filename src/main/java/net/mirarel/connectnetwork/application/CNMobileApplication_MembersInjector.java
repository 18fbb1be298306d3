/*
 * Sets CNMobileApplication's workerFactory field, reading the value from a provider each time
 * injectMembers runs.
 */
package net.mirarel.connectnetwork.application;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CNMobileApplication_MembersInjector implements MembersInjector<CNMobileApplication> {
  /**
   * Queried on every injectMembers call, not once at construction.
   */
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public CNMobileApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<CNMobileApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new CNMobileApplication_MembersInjector(workerFactoryProvider);
  }

  /**
   * Overload for javax.inject providers: Providers.asDaggerProvider adapts them, so both create
   * methods build the same kind of injector.
   */
  public static MembersInjector<CNMobileApplication> create(
      javax.inject.Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new CNMobileApplication_MembersInjector(Providers.asDaggerProvider(workerFactoryProvider));
  }

  @Override
  public void injectMembers(CNMobileApplication instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a factory can set the field directly without the
   * provider.
   */
  public static void injectWorkerFactory(CNMobileApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
