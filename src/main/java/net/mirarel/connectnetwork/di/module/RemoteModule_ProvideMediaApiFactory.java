/*
 * Makes a MediaApi by passing Retrofit to RemoteModule.provideMediaApi. The module and a Retrofit
 * provider are stored at construction. Each get() fetches Retrofit and runs the static
 * provideMediaApi, which rejects a null result. Nothing is cached, so each get() call invokes the
 * module again.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.remote.media.MediaApi;

import retrofit2.Retrofit;

public final class RemoteModule_ProvideMediaApiFactory implements Factory<MediaApi> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvideMediaApiFactory(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MediaApi get() {
    // Retrofit is looked up per call; construction performs no lookup.
    return provideMediaApi(module, retrofitProvider.get());
  }

  public static RemoteModule_ProvideMediaApiFactory create(
      RemoteModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    // Providers.asDaggerProvider adapts the javax.inject provider so both create overloads build
    // the same object.
    return new RemoteModule_ProvideMediaApiFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static RemoteModule_ProvideMediaApiFactory create(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideMediaApiFactory(module, retrofitProvider);
  }

  public static MediaApi provideMediaApi(RemoteModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if provideMediaApi returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaApi(retrofit));
  }
}
