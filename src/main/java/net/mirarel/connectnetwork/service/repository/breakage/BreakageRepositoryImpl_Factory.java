/*
 * Builds BreakageRepositoryImpl objects for Dagger from three providers: SharedPrefs, BreakageApi
 * and ApiCacheRepository. The constructor and both create overloads only store the providers and
 * never call them. get() pulls one value from each provider, in field order, and hands them to
 * newInstance, which calls the repository constructor. Every get() call builds a new repository,
 * so any sharing of instances comes from the providers' own scoping and not from this class.
 */
package net.mirarel.connectnetwork.service.repository.breakage;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.di.SharedPrefs;
import net.mirarel.connectnetwork.service.remote.breakage.BreakageApi;
import net.mirarel.connectnetwork.service.repository.ApiCacheRepository;

public final class BreakageRepositoryImpl_Factory implements Factory<BreakageRepositoryImpl> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<BreakageApi> breakageApiProvider;

  private final Provider<ApiCacheRepository> cacheRepositoryProvider;

  public BreakageRepositoryImpl_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<BreakageApi> breakageApiProvider,
      Provider<ApiCacheRepository> cacheRepositoryProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.breakageApiProvider = breakageApiProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public BreakageRepositoryImpl get() {
    // The providers are read here rather than in the constructor, so no dependency is fetched
    // until a repository is requested.
    return newInstance(sharedPrefsProvider.get(), breakageApiProvider.get(), cacheRepositoryProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so that the fields can hold
   * the dagger.internal.Provider type.
   */
  public static BreakageRepositoryImpl_Factory create(
      javax.inject.Provider<SharedPrefs> sharedPrefsProvider,
      javax.inject.Provider<BreakageApi> breakageApiProvider,
      javax.inject.Provider<ApiCacheRepository> cacheRepositoryProvider) {
    return new BreakageRepositoryImpl_Factory(Providers.asDaggerProvider(sharedPrefsProvider), Providers.asDaggerProvider(breakageApiProvider), Providers.asDaggerProvider(cacheRepositoryProvider));
  }

  public static BreakageRepositoryImpl_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<BreakageApi> breakageApiProvider,
      Provider<ApiCacheRepository> cacheRepositoryProvider) {
    return new BreakageRepositoryImpl_Factory(sharedPrefsProvider, breakageApiProvider, cacheRepositoryProvider);
  }

  public static BreakageRepositoryImpl newInstance(SharedPrefs sharedPrefs,
      BreakageApi breakageApi, ApiCacheRepository cacheRepository) {
    return new BreakageRepositoryImpl(sharedPrefs, breakageApi, cacheRepository);
  }
}
