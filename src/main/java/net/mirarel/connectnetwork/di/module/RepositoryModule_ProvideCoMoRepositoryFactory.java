/*
 * Produces an AbstractCoMoRepository from a CoMoApi and an ApiCacheRepository, both stored as
 * providers. get() resolves the API and then the cache repository, and passes them to the static
 * provideCoMoRepository. That method calls RepositoryModule.INSTANCE and refuses null. This class
 * caches no repository.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.remote.como.CoMoApi;
import net.mirarel.connectnetwork.service.repository.ApiCacheRepository;
import net.mirarel.connectnetwork.service.repository.como.AbstractCoMoRepository;

public final class RepositoryModule_ProvideCoMoRepositoryFactory implements Factory<AbstractCoMoRepository> {
  private final Provider<CoMoApi> coMoApiProvider;

  private final Provider<ApiCacheRepository> cacheRepositoryProvider;

  public RepositoryModule_ProvideCoMoRepositoryFactory(
      Provider<CoMoApi> coMoApiProvider, Provider<ApiCacheRepository> cacheRepositoryProvider) {
    this.coMoApiProvider = coMoApiProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public AbstractCoMoRepository get() {
    // Both dependencies are resolved per call, in the order provideCoMoRepository expects them.
    return provideCoMoRepository(coMoApiProvider.get(), cacheRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideCoMoRepositoryFactory create(
      javax.inject.Provider<CoMoApi> coMoApiProvider,
      javax.inject.Provider<ApiCacheRepository> cacheRepositoryProvider) {
    // Providers.asDaggerProvider adapts both javax.inject providers so this overload matches the
    // one below.
    return new RepositoryModule_ProvideCoMoRepositoryFactory(Providers.asDaggerProvider(coMoApiProvider), Providers.asDaggerProvider(cacheRepositoryProvider));
  }

  public static RepositoryModule_ProvideCoMoRepositoryFactory create(
      Provider<CoMoApi> coMoApiProvider, Provider<ApiCacheRepository> cacheRepositoryProvider) {
    return new RepositoryModule_ProvideCoMoRepositoryFactory(coMoApiProvider, cacheRepositoryProvider);
  }

  public static AbstractCoMoRepository provideCoMoRepository(
      CoMoApi coMoApi, ApiCacheRepository cacheRepository) {
    // A null return from RepositoryModule.INSTANCE surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCoMoRepository(coMoApi, cacheRepository));
  }
}
