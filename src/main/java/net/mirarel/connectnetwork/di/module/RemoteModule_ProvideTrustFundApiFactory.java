/*
 * Obtains a TrustFundApi from RemoteModule.provideTrustFundApi, using the Retrofit instance from a
 * stored provider. Construction only captures the module and the provider. Every get() resolves
 * Retrofit and delegates to the static provideTrustFundApi, which guards against null. No instance
 * is cached here.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.remote.payment.trustfund.TrustFundApi;

import retrofit2.Retrofit;

public final class RemoteModule_ProvideTrustFundApiFactory implements Factory<TrustFundApi> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvideTrustFundApiFactory(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrustFundApi get() {
    // Retrofit is looked up at call time, once per get().
    return provideTrustFundApi(module, retrofitProvider.get());
  }

  public static RemoteModule_ProvideTrustFundApiFactory create(
      RemoteModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    // The javax.inject provider is wrapped with Providers.asDaggerProvider so the shared
    // constructor can take it.
    return new RemoteModule_ProvideTrustFundApiFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static RemoteModule_ProvideTrustFundApiFactory create(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideTrustFundApiFactory(module, retrofitProvider);
  }

  public static TrustFundApi provideTrustFundApi(RemoteModule instance, Retrofit retrofit) {
    // A null return from provideTrustFundApi is reported as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTrustFundApi(retrofit));
  }
}
