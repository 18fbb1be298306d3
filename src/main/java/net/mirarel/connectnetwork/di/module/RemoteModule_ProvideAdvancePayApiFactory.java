/*
 * Supplies AdvancePayApi by taking a Retrofit from retrofitProvider and handing it to
 * RemoteModule's provideAdvancePayApi whenever get() runs. The factory keeps only the module and
 * the provider, so each call repeats both the lookup and the module call.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.remote.payment.advance_pay.AdvancePayApi;

import retrofit2.Retrofit;

public final class RemoteModule_ProvideAdvancePayApiFactory implements Factory<AdvancePayApi> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvideAdvancePayApiFactory(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdvancePayApi get() {
    // Each call fetches the Retrofit again before reaching the module.
    return provideAdvancePayApi(module, retrofitProvider.get());
  }

  /**
   * Wraps a javax.inject.Provider with Providers.asDaggerProvider; the overload below accepts a
   * Dagger provider directly.
   */
  public static RemoteModule_ProvideAdvancePayApiFactory create(
      RemoteModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideAdvancePayApiFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static RemoteModule_ProvideAdvancePayApiFactory create(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideAdvancePayApiFactory(module, retrofitProvider);
  }

  /**
   * Works without a factory instance; a null from the module is turned into a
   * NullPointerException.
   */
  public static AdvancePayApi provideAdvancePayApi(RemoteModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdvancePayApi(retrofit));
  }
}
