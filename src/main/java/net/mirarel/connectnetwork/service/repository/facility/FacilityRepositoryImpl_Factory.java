/*
 * Builds FacilityRepositoryImpl objects for Dagger from providers of SharedPrefs, FacilityApi and
 * ApiCacheRepository. The constructor and both create overloads only keep the providers. get()
 * pulls one value from each in field order and hands them to newInstance, which invokes the
 * repository constructor. Every get() call produces a new repository, and the argument order in
 * get() and newInstance must follow the repository constructor's parameter order.
 */
package net.mirarel.connectnetwork.service.repository.facility;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.di.SharedPrefs;
import net.mirarel.connectnetwork.service.remote.facilities.FacilityApi;
import net.mirarel.connectnetwork.service.repository.ApiCacheRepository;

public final class FacilityRepositoryImpl_Factory implements Factory<FacilityRepositoryImpl> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<FacilityApi> facilityApiProvider;

  private final Provider<ApiCacheRepository> cacheRepositoryProvider;

  public FacilityRepositoryImpl_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<FacilityApi> facilityApiProvider,
      Provider<ApiCacheRepository> cacheRepositoryProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.facilityApiProvider = facilityApiProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public FacilityRepositoryImpl get() {
    // Each provider is asked again on every call, so repeated calls receive the same or fresh
    // dependencies depending on how those providers are scoped.
    return newInstance(sharedPrefsProvider.get(), facilityApiProvider.get(), cacheRepositoryProvider.get());
  }

  public static FacilityRepositoryImpl_Factory create(
      javax.inject.Provider<SharedPrefs> sharedPrefsProvider,
      javax.inject.Provider<FacilityApi> facilityApiProvider,
      javax.inject.Provider<ApiCacheRepository> cacheRepositoryProvider) {
    return new FacilityRepositoryImpl_Factory(Providers.asDaggerProvider(sharedPrefsProvider), Providers.asDaggerProvider(facilityApiProvider), Providers.asDaggerProvider(cacheRepositoryProvider));
  }

  /**
   * Takes dagger.internal.Provider arguments and stores them without wrapping, unlike the
   * javax.inject overload above.
   */
  public static FacilityRepositoryImpl_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<FacilityApi> facilityApiProvider,
      Provider<ApiCacheRepository> cacheRepositoryProvider) {
    return new FacilityRepositoryImpl_Factory(sharedPrefsProvider, facilityApiProvider, cacheRepositoryProvider);
  }

  public static FacilityRepositoryImpl newInstance(SharedPrefs sharedPrefs,
      FacilityApi facilityApi, ApiCacheRepository cacheRepository) {
    return new FacilityRepositoryImpl(sharedPrefs, facilityApi, cacheRepository);
  }
}
