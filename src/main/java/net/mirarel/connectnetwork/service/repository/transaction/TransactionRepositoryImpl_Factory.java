/*
 * Builds TransactionRepositoryImpl for Dagger from a TransactionApi provider and an
 * ApiCacheRepository provider, both stored at construction and resolved only when get runs, after
 * which the two values go to newInstance.
 */
package net.mirarel.connectnetwork.service.repository.transaction;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.remote.payment.transaction.TransactionApi;
import net.mirarel.connectnetwork.service.repository.ApiCacheRepository;

public final class TransactionRepositoryImpl_Factory implements Factory<TransactionRepositoryImpl> {
  private final Provider<TransactionApi> transactionApiProvider;

  private final Provider<ApiCacheRepository> cacheRepositoryProvider;

  public TransactionRepositoryImpl_Factory(Provider<TransactionApi> transactionApiProvider,
      Provider<ApiCacheRepository> cacheRepositoryProvider) {
    this.transactionApiProvider = transactionApiProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public TransactionRepositoryImpl get() {
    // The API is resolved before the cache repository, and each call yields a new repository
    // instance; reuse depends on how the providers are bound.
    return newInstance(transactionApiProvider.get(), cacheRepositoryProvider.get());
  }

  public static TransactionRepositoryImpl_Factory create(
      Provider<TransactionApi> transactionApiProvider,
      Provider<ApiCacheRepository> cacheRepositoryProvider) {
    return new TransactionRepositoryImpl_Factory(transactionApiProvider, cacheRepositoryProvider);
  }

  public static TransactionRepositoryImpl_Factory create(
      javax.inject.Provider<TransactionApi> transactionApiProvider,
      javax.inject.Provider<ApiCacheRepository> cacheRepositoryProvider) {
    // Adapts both javax.inject providers with Providers.asDaggerProvider so the one constructor
    // serves both create overloads.
    return new TransactionRepositoryImpl_Factory(Providers.asDaggerProvider(transactionApiProvider), Providers.asDaggerProvider(cacheRepositoryProvider));
  }

  public static TransactionRepositoryImpl newInstance(TransactionApi transactionApi,
      ApiCacheRepository cacheRepository) {
    // Argument order matches the repository constructor: API first, cache second.
    return new TransactionRepositoryImpl(transactionApi, cacheRepository);
  }
}
