/*
 * Supplies AutoPayApi by giving RemoteModule's provideAutoPayApi the Retrofit that
 * retrofitProvider returns on each get(). Neither the Retrofit nor the API object is stored, so
 * every call reaches both again.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.remote.payment.autopay.AutoPayApi;

import retrofit2.Retrofit;

public final class RemoteModule_ProvideAutoPayApiFactory implements Factory<AutoPayApi> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvideAutoPayApiFactory(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AutoPayApi get() {
    // The Retrofit is looked up per call rather than once at construction.
    return provideAutoPayApi(module, retrofitProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider through Providers.asDaggerProvider; the following overload
   * keeps a Dagger provider unchanged.
   */
  public static RemoteModule_ProvideAutoPayApiFactory create(
      RemoteModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideAutoPayApiFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static RemoteModule_ProvideAutoPayApiFactory create(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideAutoPayApiFactory(module, retrofitProvider);
  }

  /**
   * Static form needing no factory; a null API from the module throws NullPointerException.
   */
  public static AutoPayApi provideAutoPayApi(RemoteModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutoPayApi(retrofit));
  }
}
