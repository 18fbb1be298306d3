/*
 * Produces AdvancePayRepositoryImpl for Dagger by holding providers for the advance pay API, the
 * fee API and the API cache repository. On get it obtains one value from each provider in that
 * order and passes them to newInstance. The create overloads build the factory from either
 * javax.inject or Dagger providers, and they wrap the former.
 */
package net.mirarel.connectnetwork.service.repository.advancepay;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.remote.fee.FeeApi;
import net.mirarel.connectnetwork.service.remote.payment.advance_pay.AdvancePayApi;
import net.mirarel.connectnetwork.service.repository.ApiCacheRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdvancePayRepositoryImpl_Factory implements Factory<AdvancePayRepositoryImpl> {
  private final Provider<AdvancePayApi> advancePayApiProvider;

  private final Provider<FeeApi> feeApiProvider;

  // This is the same ApiCacheRepository type the account factory depends on, and whether both
  // repositories receive one shared cache depends on how this provider is scoped.
  private final Provider<ApiCacheRepository> cacheRepositoryProvider;

  public AdvancePayRepositoryImpl_Factory(Provider<AdvancePayApi> advancePayApiProvider,
      Provider<FeeApi> feeApiProvider, Provider<ApiCacheRepository> cacheRepositoryProvider) {
    this.advancePayApiProvider = advancePayApiProvider;
    this.feeApiProvider = feeApiProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public AdvancePayRepositoryImpl get() {
    return newInstance(advancePayApiProvider.get(), feeApiProvider.get(), cacheRepositoryProvider.get());
  }

  public static AdvancePayRepositoryImpl_Factory create(
      javax.inject.Provider<AdvancePayApi> advancePayApiProvider,
      javax.inject.Provider<FeeApi> feeApiProvider,
      javax.inject.Provider<ApiCacheRepository> cacheRepositoryProvider) {
    // Wrapping keeps a single stored provider type, so get behaves the same whichever overload
    // built the factory.
    return new AdvancePayRepositoryImpl_Factory(Providers.asDaggerProvider(advancePayApiProvider), Providers.asDaggerProvider(feeApiProvider), Providers.asDaggerProvider(cacheRepositoryProvider));
  }

  public static AdvancePayRepositoryImpl_Factory create(
      Provider<AdvancePayApi> advancePayApiProvider, Provider<FeeApi> feeApiProvider,
      Provider<ApiCacheRepository> cacheRepositoryProvider) {
    return new AdvancePayRepositoryImpl_Factory(advancePayApiProvider, feeApiProvider, cacheRepositoryProvider);
  }

  public static AdvancePayRepositoryImpl newInstance(AdvancePayApi advancePayApi, FeeApi feeApi,
      ApiCacheRepository cacheRepository) {
    return new AdvancePayRepositoryImpl(advancePayApi, feeApi, cacheRepository);
  }
}
