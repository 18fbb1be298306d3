/*
 * Produces the transaction repository for dependency injection from a transaction API client and
 * the shared API cache repository. get() resolves both providers and passes them, API first, to
 * the static provideTransactionRepository. That method calls the RepositoryModule singleton and
 * throws if it returns null. The create overloads accept either javax.inject or Dagger providers.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.remote.payment.transaction.TransactionApi;
import net.mirarel.connectnetwork.service.repository.ApiCacheRepository;
import net.mirarel.connectnetwork.service.repository.transaction.AbstractTransactionRepository;

public final class RepositoryModule_ProvideTransactionRepositoryFactory implements Factory<AbstractTransactionRepository> {
  private final Provider<TransactionApi> transactionApiProvider;

  private final Provider<ApiCacheRepository> cacheRepositoryProvider;

  public RepositoryModule_ProvideTransactionRepositoryFactory(
      Provider<TransactionApi> transactionApiProvider,
      Provider<ApiCacheRepository> cacheRepositoryProvider) {
    this.transactionApiProvider = transactionApiProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public AbstractTransactionRepository get() {
    // Both dependencies are fetched on each call, so every use of get() runs the module method
    // again.
    return provideTransactionRepository(transactionApiProvider.get(), cacheRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideTransactionRepositoryFactory create(
      javax.inject.Provider<TransactionApi> transactionApiProvider,
      javax.inject.Provider<ApiCacheRepository> cacheRepositoryProvider) {
    // Adapts the javax.inject providers through Providers.asDaggerProvider before storing them.
    return new RepositoryModule_ProvideTransactionRepositoryFactory(Providers.asDaggerProvider(transactionApiProvider), Providers.asDaggerProvider(cacheRepositoryProvider));
  }

  public static RepositoryModule_ProvideTransactionRepositoryFactory create(
      Provider<TransactionApi> transactionApiProvider,
      Provider<ApiCacheRepository> cacheRepositoryProvider) {
    return new RepositoryModule_ProvideTransactionRepositoryFactory(transactionApiProvider, cacheRepositoryProvider);
  }

  public static AbstractTransactionRepository provideTransactionRepository(
      TransactionApi transactionApi, ApiCacheRepository cacheRepository) {
    // A null from the module is turned into an exception here rather than injected.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideTransactionRepository(transactionApi, cacheRepository));
  }
}
