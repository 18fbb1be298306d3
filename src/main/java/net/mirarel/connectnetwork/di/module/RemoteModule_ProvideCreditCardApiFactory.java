/*
 * Builds a CreditCardApi on demand by giving RemoteModule.provideCreditCardApi the Retrofit
 * instance from a stored provider. Construction only captures the module and the provider. Each
 * get() asks the provider for Retrofit, then goes through the static provideCreditCardApi, which
 * refuses a null result. Nothing is memoised, so repeated get() calls invoke the module method
 * repeatedly.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.remote.payment.creditcard.CreditCardApi;

import retrofit2.Retrofit;

public final class RemoteModule_ProvideCreditCardApiFactory implements Factory<CreditCardApi> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvideCreditCardApiFactory(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreditCardApi get() {
    // The Retrofit lookup happens at call time, once per get().
    return provideCreditCardApi(module, retrofitProvider.get());
  }

  public static RemoteModule_ProvideCreditCardApiFactory create(
      RemoteModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    // This overload adapts a javax.inject.Provider into Dagger's Provider type before delegating
    // to the constructor.
    return new RemoteModule_ProvideCreditCardApiFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static RemoteModule_ProvideCreditCardApiFactory create(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideCreditCardApiFactory(module, retrofitProvider);
  }

  public static CreditCardApi provideCreditCardApi(RemoteModule instance, Retrofit retrofit) {
    // A null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditCardApi(retrofit));
  }
}
