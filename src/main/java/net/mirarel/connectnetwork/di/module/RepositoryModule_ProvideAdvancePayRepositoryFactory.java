/*
 * Builds an AbstractAdvancePayRepository from an AdvancePayApi, a FeeApi and an
 * ApiCacheRepository. The three providers are captured at construction and are resolved only
 * inside get(). get() passes the resolved values to the static provideAdvancePayRepository. That
 * method calls RepositoryModule.INSTANCE, with no module instance injected, and throws if the
 * result is null. No repository is cached, so every get() builds through the module again.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.remote.fee.FeeApi;
import net.mirarel.connectnetwork.service.remote.payment.advance_pay.AdvancePayApi;
import net.mirarel.connectnetwork.service.repository.ApiCacheRepository;
import net.mirarel.connectnetwork.service.repository.advancepay.AbstractAdvancePayRepository;

public final class RepositoryModule_ProvideAdvancePayRepositoryFactory implements Factory<AbstractAdvancePayRepository> {
  private final Provider<AdvancePayApi> advancePayApiProvider;

  private final Provider<FeeApi> feeApiProvider;

  private final Provider<ApiCacheRepository> cacheRepositoryProvider;

  public RepositoryModule_ProvideAdvancePayRepositoryFactory(
      Provider<AdvancePayApi> advancePayApiProvider, Provider<FeeApi> feeApiProvider,
      Provider<ApiCacheRepository> cacheRepositoryProvider) {
    this.advancePayApiProvider = advancePayApiProvider;
    this.feeApiProvider = feeApiProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public AbstractAdvancePayRepository get() {
    // Resolution order follows the argument list: the AdvancePay API first, then the fee API, then
    // the cache repository. This order must stay aligned with provideAdvancePayRepository's
    // parameters.
    return provideAdvancePayRepository(advancePayApiProvider.get(), feeApiProvider.get(), cacheRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideAdvancePayRepositoryFactory create(
      javax.inject.Provider<AdvancePayApi> advancePayApiProvider,
      javax.inject.Provider<FeeApi> feeApiProvider,
      javax.inject.Provider<ApiCacheRepository> cacheRepositoryProvider) {
    // All three javax.inject providers are adapted with Providers.asDaggerProvider so both
    // overloads share one constructor.
    return new RepositoryModule_ProvideAdvancePayRepositoryFactory(Providers.asDaggerProvider(advancePayApiProvider), Providers.asDaggerProvider(feeApiProvider), Providers.asDaggerProvider(cacheRepositoryProvider));
  }

  public static RepositoryModule_ProvideAdvancePayRepositoryFactory create(
      Provider<AdvancePayApi> advancePayApiProvider, Provider<FeeApi> feeApiProvider,
      Provider<ApiCacheRepository> cacheRepositoryProvider) {
    return new RepositoryModule_ProvideAdvancePayRepositoryFactory(advancePayApiProvider, feeApiProvider, cacheRepositoryProvider);
  }

  public static AbstractAdvancePayRepository provideAdvancePayRepository(
      AdvancePayApi advancePayApi, FeeApi feeApi, ApiCacheRepository cacheRepository) {
    // checkNotNullFromProvides throws a NullPointerException if RepositoryModule.INSTANCE returns
    // null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAdvancePayRepository(advancePayApi, feeApi, cacheRepository));
  }
}
