/*
 * Supplies CoMoApi by handing the Retrofit from retrofitProvider to RemoteModule's provideCoMoApi
 * on each get(). Nothing is kept between calls, so each one repeats the lookup and the module
 * call.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.remote.como.CoMoApi;

import retrofit2.Retrofit;

public final class RemoteModule_ProvideCoMoApiFactory implements Factory<CoMoApi> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvideCoMoApiFactory(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoMoApi get() {
    // The Retrofit is fetched afresh on every call.
    return provideCoMoApi(module, retrofitProvider.get());
  }

  /**
   * Wraps a javax.inject.Provider with Providers.asDaggerProvider; the overload below takes a
   * Dagger provider directly.
   */
  public static RemoteModule_ProvideCoMoApiFactory create(
      RemoteModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideCoMoApiFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static RemoteModule_ProvideCoMoApiFactory create(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideCoMoApiFactory(module, retrofitProvider);
  }

  /**
   * Static entry usable without a factory instance; a null CoMoApi from the module throws
   * NullPointerException.
   */
  public static CoMoApi provideCoMoApi(RemoteModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoMoApi(retrofit));
  }
}
