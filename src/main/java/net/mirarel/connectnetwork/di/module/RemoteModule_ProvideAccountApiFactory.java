/*
 * Supplies AccountApi by passing the Retrofit from retrofitProvider to RemoteModule's
 * provideAccountApi on each get(). Both the Retrofit lookup and the module call repeat on every
 * call, and the factory stores neither.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.remote.account.AccountApi;

import retrofit2.Retrofit;

public final class RemoteModule_ProvideAccountApiFactory implements Factory<AccountApi> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvideAccountApiFactory(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApi get() {
    // The Retrofit is resolved at call time, not at construction.
    return provideAccountApi(module, retrofitProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider via Providers.asDaggerProvider; the next overload takes a
   * Dagger provider as is.
   */
  public static RemoteModule_ProvideAccountApiFactory create(
      RemoteModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideAccountApiFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static RemoteModule_ProvideAccountApiFactory create(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideAccountApiFactory(module, retrofitProvider);
  }

  /**
   * Static path usable without a factory; a null API object from the module throws
   * NullPointerException.
   */
  public static AccountApi provideAccountApi(RemoteModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountApi(retrofit));
  }
}
