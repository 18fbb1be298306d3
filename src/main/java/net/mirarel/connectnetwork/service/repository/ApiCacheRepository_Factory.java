/*
 * Supplies ApiCacheRepository instances to Dagger, each built by newInstance from the SharedPrefs
 * that the stored provider returns at the moment get is called.
 */
package net.mirarel.connectnetwork.service.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.di.SharedPrefs;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiCacheRepository_Factory implements Factory<ApiCacheRepository> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public ApiCacheRepository_Factory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public ApiCacheRepository get() {
    return newInstance(sharedPrefsProvider.get());
  }

  public static ApiCacheRepository_Factory create(
      javax.inject.Provider<SharedPrefs> sharedPrefsProvider) {
    // Adapts a javax.inject provider to Dagger's own provider type so that it fits the
    // constructor.
    return new ApiCacheRepository_Factory(Providers.asDaggerProvider(sharedPrefsProvider));
  }

  public static ApiCacheRepository_Factory create(Provider<SharedPrefs> sharedPrefsProvider) {
    return new ApiCacheRepository_Factory(sharedPrefsProvider);
  }

  // Lets callers build the repository directly from a SharedPrefs without going through a
  // provider.
  public static ApiCacheRepository newInstance(SharedPrefs sharedPrefs) {
    return new ApiCacheRepository(sharedPrefs);
  }
}
