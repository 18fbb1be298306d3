/*
 * Creates AccountRepositoryImpl for Dagger from five providers: shared preferences, the account
 * and phone APIs, the facility repository and the API cache repository. Each get call asks every
 * provider once, in the constructor's parameter order, and hands the results to newInstance, which
 * calls the constructor. The create overloads differ only in the type of provider they accept, and
 * the javax.inject form wraps each argument before storing it.
 */
package net.mirarel.connectnetwork.service.repository.account;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.di.SharedPrefs;
import net.mirarel.connectnetwork.service.remote.account.AccountApi;
import net.mirarel.connectnetwork.service.remote.phone.PhoneApi;
import net.mirarel.connectnetwork.service.repository.ApiCacheRepository;
import net.mirarel.connectnetwork.service.repository.facility.AbstractFacilityRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountRepositoryImpl_Factory implements Factory<AccountRepositoryImpl> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<PhoneApi> phoneApiProvider;

  private final Provider<AbstractFacilityRepository> facilityRepositoryProvider;

  private final Provider<ApiCacheRepository> cacheRepositoryProvider;

  // All five provider types differ, so a reordering here, in either create method or in
  // newInstance fails to compile rather than silently mixing up dependencies.
  public AccountRepositoryImpl_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountApi> accountApiProvider, Provider<PhoneApi> phoneApiProvider,
      Provider<AbstractFacilityRepository> facilityRepositoryProvider,
      Provider<ApiCacheRepository> cacheRepositoryProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.accountApiProvider = accountApiProvider;
    this.phoneApiProvider = phoneApiProvider;
    this.facilityRepositoryProvider = facilityRepositoryProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public AccountRepositoryImpl get() {
    // The provider get calls run left to right, so the preferences are obtained before the APIs
    // and the repositories, and with unscoped providers each call may build a fresh dependency.
    return newInstance(sharedPrefsProvider.get(), accountApiProvider.get(), phoneApiProvider.get(), facilityRepositoryProvider.get(), cacheRepositoryProvider.get());
  }

  public static AccountRepositoryImpl_Factory create(
      javax.inject.Provider<SharedPrefs> sharedPrefsProvider,
      javax.inject.Provider<AccountApi> accountApiProvider,
      javax.inject.Provider<PhoneApi> phoneApiProvider,
      javax.inject.Provider<AbstractFacilityRepository> facilityRepositoryProvider,
      javax.inject.Provider<ApiCacheRepository> cacheRepositoryProvider) {
    // Each argument is wrapped on its own, so every stored field ends up holding a Dagger provider
    // whichever kind the caller supplied.
    return new AccountRepositoryImpl_Factory(Providers.asDaggerProvider(sharedPrefsProvider), Providers.asDaggerProvider(accountApiProvider), Providers.asDaggerProvider(phoneApiProvider), Providers.asDaggerProvider(facilityRepositoryProvider), Providers.asDaggerProvider(cacheRepositoryProvider));
  }

  public static AccountRepositoryImpl_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountApi> accountApiProvider, Provider<PhoneApi> phoneApiProvider,
      Provider<AbstractFacilityRepository> facilityRepositoryProvider,
      Provider<ApiCacheRepository> cacheRepositoryProvider) {
    return new AccountRepositoryImpl_Factory(sharedPrefsProvider, accountApiProvider, phoneApiProvider, facilityRepositoryProvider, cacheRepositoryProvider);
  }

  // Static entry point that builds the repository from dependencies that are already available;
  // get uses it, and it also works without any provider.
  public static AccountRepositoryImpl newInstance(SharedPrefs sharedPrefs, AccountApi accountApi,
      PhoneApi phoneApi, AbstractFacilityRepository facilityRepository,
      ApiCacheRepository cacheRepository) {
    return new AccountRepositoryImpl(sharedPrefs, accountApi, phoneApi, facilityRepository, cacheRepository);
  }
}
