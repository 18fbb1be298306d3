/*
 * Builds CoMoRepositoryImpl objects for Dagger from a CoMoApi provider and an ApiCacheRepository
 * provider. The providers stay untouched until get() is called. get() takes one value from each
 * and passes them through newInstance to the repository constructor, producing a new repository on
 * each call.
 */
package net.mirarel.connectnetwork.service.repository.como;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.remote.como.CoMoApi;
import net.mirarel.connectnetwork.service.repository.ApiCacheRepository;

public final class CoMoRepositoryImpl_Factory implements Factory<CoMoRepositoryImpl> {
  private final Provider<CoMoApi> _coMoApiProvider;

  private final Provider<ApiCacheRepository> cacheRepositoryProvider;

  public CoMoRepositoryImpl_Factory(Provider<CoMoApi> _coMoApiProvider,
      Provider<ApiCacheRepository> cacheRepositoryProvider) {
    this._coMoApiProvider = _coMoApiProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public CoMoRepositoryImpl get() {
    return newInstance(_coMoApiProvider.get(), cacheRepositoryProvider.get());
  }

  /**
   * Accepts javax.inject providers and adapts each with Providers.asDaggerProvider, whereas the
   * overload below stores dagger providers as given.
   */
  public static CoMoRepositoryImpl_Factory create(
      javax.inject.Provider<CoMoApi> _coMoApiProvider,
      javax.inject.Provider<ApiCacheRepository> cacheRepositoryProvider) {
    return new CoMoRepositoryImpl_Factory(Providers.asDaggerProvider(_coMoApiProvider), Providers.asDaggerProvider(cacheRepositoryProvider));
  }

  public static CoMoRepositoryImpl_Factory create(Provider<CoMoApi> _coMoApiProvider,
      Provider<ApiCacheRepository> cacheRepositoryProvider) {
    return new CoMoRepositoryImpl_Factory(_coMoApiProvider, cacheRepositoryProvider);
  }

  /**
   * Lets code that already holds both dependencies build a repository without going through any
   * provider.
   */
  public static CoMoRepositoryImpl newInstance(CoMoApi _coMoApi,
      ApiCacheRepository cacheRepository) {
    return new CoMoRepositoryImpl(_coMoApi, cacheRepository);
  }
}
