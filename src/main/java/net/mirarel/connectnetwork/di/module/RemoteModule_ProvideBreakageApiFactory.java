/*
 * Supplies BreakageApi by passing the Retrofit from retrofitProvider to RemoteModule's
 * provideBreakageApi on every get(). The factory caches nothing, so the provider lookup and the
 * module call both repeat per call.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.remote.breakage.BreakageApi;

import retrofit2.Retrofit;

public final class RemoteModule_ProvideBreakageApiFactory implements Factory<BreakageApi> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvideBreakageApiFactory(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BreakageApi get() {
    // The Retrofit is resolved when get() runs, not when the factory is created.
    return provideBreakageApi(module, retrofitProvider.get());
  }

  /**
   * Converts a javax.inject.Provider via Providers.asDaggerProvider; the next overload takes a
   * Dagger provider as given.
   */
  public static RemoteModule_ProvideBreakageApiFactory create(
      RemoteModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideBreakageApiFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static RemoteModule_ProvideBreakageApiFactory create(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideBreakageApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory; a null result from the module throws NullPointerException.
   */
  public static BreakageApi provideBreakageApi(RemoteModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBreakageApi(retrofit));
  }
}
