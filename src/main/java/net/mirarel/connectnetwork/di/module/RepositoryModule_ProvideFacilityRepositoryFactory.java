/*
 * Supplies an AbstractFacilityRepository to Dagger by delegating to
 * RepositoryModule.INSTANCE.provideFacilityRepository. The constructor stores three providers, for
 * SharedPrefs, FacilityApi and ApiCacheRepository. Each get() resolves all three and passes the
 * results through the static provideFacilityRepository. The factory caches nothing, so any reuse
 * of instances across calls depends on the providers and the module. Either create overload builds
 * the factory; the javax.inject one first wraps its providers.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.di.SharedPrefs;
import net.mirarel.connectnetwork.service.remote.facilities.FacilityApi;
import net.mirarel.connectnetwork.service.repository.ApiCacheRepository;
import net.mirarel.connectnetwork.service.repository.facility.AbstractFacilityRepository;

public final class RepositoryModule_ProvideFacilityRepositoryFactory implements Factory<AbstractFacilityRepository> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<FacilityApi> facilityApiProvider;

  private final Provider<ApiCacheRepository> cacheRepositoryProvider;

  public RepositoryModule_ProvideFacilityRepositoryFactory(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<FacilityApi> facilityApiProvider,
      Provider<ApiCacheRepository> cacheRepositoryProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.facilityApiProvider = facilityApiProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public AbstractFacilityRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in field order on every
    // call. An exception from any of them leaves get() before the module method runs.
    return provideFacilityRepository(sharedPrefsProvider.get(), facilityApiProvider.get(), cacheRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideFacilityRepositoryFactory create(
      javax.inject.Provider<SharedPrefs> sharedPrefsProvider,
      javax.inject.Provider<FacilityApi> facilityApiProvider,
      javax.inject.Provider<ApiCacheRepository> cacheRepositoryProvider) {
    // Providers.asDaggerProvider adapts each javax.inject.Provider, because the constructor
    // accepts only Dagger's Provider type.
    return new RepositoryModule_ProvideFacilityRepositoryFactory(Providers.asDaggerProvider(sharedPrefsProvider), Providers.asDaggerProvider(facilityApiProvider), Providers.asDaggerProvider(cacheRepositoryProvider));
  }

  public static RepositoryModule_ProvideFacilityRepositoryFactory create(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<FacilityApi> facilityApiProvider,
      Provider<ApiCacheRepository> cacheRepositoryProvider) {
    return new RepositoryModule_ProvideFacilityRepositoryFactory(sharedPrefsProvider, facilityApiProvider, cacheRepositoryProvider);
  }

  public static AbstractFacilityRepository provideFacilityRepository(
      SharedPrefs sharedPrefs, FacilityApi facilityApi, ApiCacheRepository cacheRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFacilityRepository(sharedPrefs, facilityApi, cacheRepository));
  }
}
