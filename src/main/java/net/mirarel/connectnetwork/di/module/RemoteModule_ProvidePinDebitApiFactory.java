/*
 * Builds a PinDebitApi by handing a Retrofit instance to RemoteModule.providePinDebitApi. The
 * constructor records the module and a Retrofit provider. Each get() resolves Retrofit and calls
 * the static providePinDebitApi, which throws on a null result. Nothing is memoised, so every
 * get() reaches the module again.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.remote.payment.pindebit.PinDebitApi;

import retrofit2.Retrofit;

public final class RemoteModule_ProvidePinDebitApiFactory implements Factory<PinDebitApi> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvidePinDebitApiFactory(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PinDebitApi get() {
    // Retrofit is fetched at call time, not during construction.
    return providePinDebitApi(module, retrofitProvider.get());
  }

  public static RemoteModule_ProvidePinDebitApiFactory create(
      RemoteModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    // Providers.asDaggerProvider wraps the javax.inject provider so this overload can reuse the
    // single constructor.
    return new RemoteModule_ProvidePinDebitApiFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static RemoteModule_ProvidePinDebitApiFactory create(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvidePinDebitApiFactory(module, retrofitProvider);
  }

  public static PinDebitApi providePinDebitApi(RemoteModule instance, Retrofit retrofit) {
    // A null PinDebitApi from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePinDebitApi(retrofit));
  }
}
