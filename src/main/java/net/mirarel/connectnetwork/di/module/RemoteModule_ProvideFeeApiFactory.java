/*
 * Creates a FeeApi by handing a Retrofit instance to RemoteModule.provideFeeApi. The module and a
 * Retrofit provider are captured once. Each get() asks the provider for Retrofit and calls the
 * static provideFeeApi, which throws on a null result. No value is kept, so each get() reaches the
 * module again.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.remote.fee.FeeApi;

import retrofit2.Retrofit;

public final class RemoteModule_ProvideFeeApiFactory implements Factory<FeeApi> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvideFeeApiFactory(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeeApi get() {
    // Resolves Retrofit lazily, once for every get() call.
    return provideFeeApi(module, retrofitProvider.get());
  }

  public static RemoteModule_ProvideFeeApiFactory create(
      RemoteModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider before constructing the
    // factory.
    return new RemoteModule_ProvideFeeApiFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static RemoteModule_ProvideFeeApiFactory create(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideFeeApiFactory(module, retrofitProvider);
  }

  public static FeeApi provideFeeApi(RemoteModule instance, Retrofit retrofit) {
    // A null FeeApi from the module surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFeeApi(retrofit));
  }
}
