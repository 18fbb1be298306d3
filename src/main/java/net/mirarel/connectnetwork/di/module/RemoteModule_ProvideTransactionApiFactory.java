/*
 * Creates a TransactionApi by passing a Retrofit instance to RemoteModule.provideTransactionApi.
 * The module and a Retrofit provider are stored at construction. Each get() asks the provider for
 * Retrofit and runs the static provideTransactionApi, which refuses a null result. This class
 * keeps nothing between calls, so repeated get() calls repeat the module call.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.remote.payment.transaction.TransactionApi;

import retrofit2.Retrofit;

public final class RemoteModule_ProvideTransactionApiFactory implements Factory<TransactionApi> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvideTransactionApiFactory(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransactionApi get() {
    // The Retrofit provider is only consulted here, once per call.
    return provideTransactionApi(module, retrofitProvider.get());
  }

  public static RemoteModule_ProvideTransactionApiFactory create(
      RemoteModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    // Providers.asDaggerProvider adapts the javax.inject provider so both create overloads store
    // the same Provider type.
    return new RemoteModule_ProvideTransactionApiFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static RemoteModule_ProvideTransactionApiFactory create(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideTransactionApiFactory(module, retrofitProvider);
  }

  public static TransactionApi provideTransactionApi(RemoteModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides converts a null module result into a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionApi(retrofit));
  }
}
