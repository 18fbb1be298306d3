/*
 * Produces a PhoneApi through RemoteModule.providePhoneApi, which takes a Retrofit instance from a
 * stored provider. The module and the provider are fixed at construction. Each get() pulls
 * Retrofit and delegates to the static providePhoneApi, which refuses null. This class stores no
 * instance.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.remote.phone.PhoneApi;

import retrofit2.Retrofit;

public final class RemoteModule_ProvidePhoneApiFactory implements Factory<PhoneApi> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvidePhoneApiFactory(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PhoneApi get() {
    // The Retrofit provider is queried once for each get() call.
    return providePhoneApi(module, retrofitProvider.get());
  }

  public static RemoteModule_ProvidePhoneApiFactory create(
      RemoteModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    // Adapts the javax.inject provider with Providers.asDaggerProvider before delegating to the
    // constructor.
    return new RemoteModule_ProvidePhoneApiFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static RemoteModule_ProvidePhoneApiFactory create(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvidePhoneApiFactory(module, retrofitProvider);
  }

  public static PhoneApi providePhoneApi(RemoteModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneApi(retrofit));
  }
}
