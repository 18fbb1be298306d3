/*
 * Yields a FacilityApi by calling RemoteModule.provideFacilityApi with a Retrofit instance drawn
 * from a stored provider. The module and the Retrofit provider are fixed when the factory is
 * built. Each get() pulls Retrofit and delegates to the static provideFacilityApi, which rejects
 * null. The factory holds no result between calls.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.remote.facilities.FacilityApi;

import retrofit2.Retrofit;

public final class RemoteModule_ProvideFacilityApiFactory implements Factory<FacilityApi> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvideFacilityApiFactory(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FacilityApi get() {
    // Retrofit is fetched per call; nothing is resolved during construction.
    return provideFacilityApi(module, retrofitProvider.get());
  }

  public static RemoteModule_ProvideFacilityApiFactory create(
      RemoteModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    // Adapts a javax.inject.Provider with Providers.asDaggerProvider so both overloads share one
    // constructor.
    return new RemoteModule_ProvideFacilityApiFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static RemoteModule_ProvideFacilityApiFactory create(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideFacilityApiFactory(module, retrofitProvider);
  }

  public static FacilityApi provideFacilityApi(RemoteModule instance, Retrofit retrofit) {
    // If the module returns null, a NullPointerException is thrown rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideFacilityApi(retrofit));
  }
}
