/*
 * Obtains a LegacyApi from RemoteModule.provideLegacyApi, using a Retrofit instance taken from a
 * stored provider. The constructor only saves the module and the provider. Each get() resolves
 * Retrofit and delegates to the static provideLegacyApi, which refuses null. This class caches
 * nothing, so repeated get() calls repeat the module call.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.remote.payment.legacy.LegacyApi;

import retrofit2.Retrofit;

public final class RemoteModule_ProvideLegacyApiFactory implements Factory<LegacyApi> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvideLegacyApiFactory(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LegacyApi get() {
    // The Retrofit provider is only queried here, once per call.
    return provideLegacyApi(module, retrofitProvider.get());
  }

  public static RemoteModule_ProvideLegacyApiFactory create(
      RemoteModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    // Converts the javax.inject provider through Providers.asDaggerProvider so it fits the
    // constructor's Provider type.
    return new RemoteModule_ProvideLegacyApiFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static RemoteModule_ProvideLegacyApiFactory create(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideLegacyApiFactory(module, retrofitProvider);
  }

  public static LegacyApi provideLegacyApi(RemoteModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyApi(retrofit));
  }
}
