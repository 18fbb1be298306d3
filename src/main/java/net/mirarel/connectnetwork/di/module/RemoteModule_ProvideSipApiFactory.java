/*
 * Supplies an SSOApi by calling RemoteModule.provideSipApi with a Retrofit instance drawn from a
 * stored provider. The module and the provider are captured once. Each get() resolves Retrofit and
 * delegates to the static provideSipApi, which rejects null. No result is cached, so each call
 * reaches the module again.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.remote.account.SSOApi;

import retrofit2.Retrofit;

public final class RemoteModule_ProvideSipApiFactory implements Factory<SSOApi> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvideSipApiFactory(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SSOApi get() {
    // Retrofit is resolved lazily, once per get().
    return provideSipApi(module, retrofitProvider.get());
  }

  public static RemoteModule_ProvideSipApiFactory create(
      RemoteModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so it fits the constructor.
    return new RemoteModule_ProvideSipApiFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static RemoteModule_ProvideSipApiFactory create(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideSipApiFactory(module, retrofitProvider);
  }

  public static SSOApi provideSipApi(RemoteModule instance, Retrofit retrofit) {
    // If provideSipApi returns null, a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideSipApi(retrofit));
  }
}
