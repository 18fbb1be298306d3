/*
 * Supplies an AbstractBreakageRepository built from shared preferences, a BreakageApi and an
 * ApiCacheRepository. The three dependencies are held as providers and resolved only when get() is
 * called. get() hands them to the static provideBreakageRepository. That method delegates to
 * RepositoryModule.INSTANCE and rejects a null result. Because nothing is cached, each get()
 * resolves all three providers again and asks the module for a repository again.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.di.SharedPrefs;
import net.mirarel.connectnetwork.service.remote.breakage.BreakageApi;
import net.mirarel.connectnetwork.service.repository.ApiCacheRepository;
import net.mirarel.connectnetwork.service.repository.breakage.AbstractBreakageRepository;

public final class RepositoryModule_ProvideBreakageRepositoryFactory implements Factory<AbstractBreakageRepository> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<BreakageApi> breakageApiProvider;

  private final Provider<ApiCacheRepository> cacheRepositoryProvider;

  public RepositoryModule_ProvideBreakageRepositoryFactory(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<BreakageApi> breakageApiProvider,
      Provider<ApiCacheRepository> cacheRepositoryProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.breakageApiProvider = breakageApiProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public AbstractBreakageRepository get() {
    // The three providers resolve in argument order: SharedPrefs, then BreakageApi, then
    // ApiCacheRepository. This order mirrors provideBreakageRepository's parameters.
    return provideBreakageRepository(sharedPrefsProvider.get(), breakageApiProvider.get(), cacheRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideBreakageRepositoryFactory create(
      javax.inject.Provider<SharedPrefs> sharedPrefsProvider,
      javax.inject.Provider<BreakageApi> breakageApiProvider,
      javax.inject.Provider<ApiCacheRepository> cacheRepositoryProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider before reaching the
    // constructor.
    return new RepositoryModule_ProvideBreakageRepositoryFactory(Providers.asDaggerProvider(sharedPrefsProvider), Providers.asDaggerProvider(breakageApiProvider), Providers.asDaggerProvider(cacheRepositoryProvider));
  }

  public static RepositoryModule_ProvideBreakageRepositoryFactory create(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<BreakageApi> breakageApiProvider,
      Provider<ApiCacheRepository> cacheRepositoryProvider) {
    return new RepositoryModule_ProvideBreakageRepositoryFactory(sharedPrefsProvider, breakageApiProvider, cacheRepositoryProvider);
  }

  public static AbstractBreakageRepository provideBreakageRepository(
      SharedPrefs sharedPrefs, BreakageApi breakageApi, ApiCacheRepository cacheRepository) {
    // The module is reached through its static INSTANCE rather than an injected instance. A null
    // result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideBreakageRepository(sharedPrefs, breakageApi, cacheRepository));
  }
}
