/*
 * Supplies a MessagesApi by giving RemoteModule.provideMessagesApi the Retrofit instance from a
 * stored provider. The module and the provider are captured when the factory is built. Every get()
 * resolves Retrofit and goes through the static provideMessagesApi, which guards against null. No
 * result is held between calls.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.remote.messaging.MessagesApi;

import retrofit2.Retrofit;

public final class RemoteModule_ProvideMessagesApiFactory implements Factory<MessagesApi> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvideMessagesApiFactory(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessagesApi get() {
    // Retrofit is resolved only when an instance is requested.
    return provideMessagesApi(module, retrofitProvider.get());
  }

  public static RemoteModule_ProvideMessagesApiFactory create(
      RemoteModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    // The javax.inject provider is wrapped with Providers.asDaggerProvider, so callers holding
    // either provider type can build this factory.
    return new RemoteModule_ProvideMessagesApiFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static RemoteModule_ProvideMessagesApiFactory create(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideMessagesApiFactory(module, retrofitProvider);
  }

  public static MessagesApi provideMessagesApi(RemoteModule instance, Retrofit retrofit) {
    // A null return from the module is reported as a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideMessagesApi(retrofit));
  }
}
