/*
 * Supplies a ConsumerApi by passing a Retrofit instance to RemoteModule.provideConsumerApi. The
 * module and a Retrofit provider are stored at construction, and each get() resolves Retrofit and
 * delegates to the static provideConsumerApi. This class keeps no result, so every get() call
 * reaches the module again.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.remote.consumer.ConsumerApi;

import retrofit2.Retrofit;

public final class RemoteModule_ProvideConsumerApiFactory implements Factory<ConsumerApi> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvideConsumerApiFactory(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConsumerApi get() {
    // Retrofit is resolved here on each call, not in the constructor.
    return provideConsumerApi(module, retrofitProvider.get());
  }

  public static RemoteModule_ProvideConsumerApiFactory create(
      RemoteModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    // Providers.asDaggerProvider wraps the javax.inject provider, so both create overloads store
    // the same Provider type.
    return new RemoteModule_ProvideConsumerApiFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static RemoteModule_ProvideConsumerApiFactory create(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideConsumerApiFactory(module, retrofitProvider);
  }

  public static ConsumerApi provideConsumerApi(RemoteModule instance, Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of handing null to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideConsumerApi(retrofit));
  }
}
