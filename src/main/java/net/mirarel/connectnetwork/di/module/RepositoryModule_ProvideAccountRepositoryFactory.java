/*
 * Assembles an AbstractAccountRepository from five dependencies: shared preferences, the account
 * and phone APIs, a facility repository and an API cache repository. Each arrives as a provider
 * stored at construction, and none is resolved until get() runs. get() then resolves all five and
 * passes them, in a fixed order, to the static provideAccountRepository. That method delegates to
 * RepositoryModule.INSTANCE and rejects a null result. The factory caches nothing, so each get()
 * call resolves every provider again and builds through the module again.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.di.SharedPrefs;
import net.mirarel.connectnetwork.service.remote.account.AccountApi;
import net.mirarel.connectnetwork.service.remote.phone.PhoneApi;
import net.mirarel.connectnetwork.service.repository.ApiCacheRepository;
import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository;
import net.mirarel.connectnetwork.service.repository.facility.AbstractFacilityRepository;

public final class RepositoryModule_ProvideAccountRepositoryFactory implements Factory<AbstractAccountRepository> {
  /**
   * The five providers are stored unresolved, so building this factory does not construct any of
   * its dependencies.
   */
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<PhoneApi> phoneApiProvider;

  private final Provider<AbstractFacilityRepository> facilityRepositoryProvider;

  private final Provider<ApiCacheRepository> cacheRepositoryProvider;

  public RepositoryModule_ProvideAccountRepositoryFactory(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<AccountApi> accountApiProvider,
      Provider<PhoneApi> phoneApiProvider,
      Provider<AbstractFacilityRepository> facilityRepositoryProvider,
      Provider<ApiCacheRepository> cacheRepositoryProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.accountApiProvider = accountApiProvider;
    this.phoneApiProvider = phoneApiProvider;
    this.facilityRepositoryProvider = facilityRepositoryProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public AbstractAccountRepository get() {
    // Providers are resolved left to right, and the argument order must match
    // provideAccountRepository's parameters. For example, swapping the phoneApi and accountApi
    // positions would not compile, because their types differ.
    return provideAccountRepository(sharedPrefsProvider.get(), accountApiProvider.get(), phoneApiProvider.get(), facilityRepositoryProvider.get(), cacheRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideAccountRepositoryFactory create(
      javax.inject.Provider<SharedPrefs> sharedPrefsProvider,
      javax.inject.Provider<AccountApi> accountApiProvider,
      javax.inject.Provider<PhoneApi> phoneApiProvider,
      javax.inject.Provider<AbstractFacilityRepository> facilityRepositoryProvider,
      javax.inject.Provider<ApiCacheRepository> cacheRepositoryProvider) {
    // Each of the five javax.inject providers is wrapped by Providers.asDaggerProvider, so this
    // overload builds the same factory as the one below.
    return new RepositoryModule_ProvideAccountRepositoryFactory(Providers.asDaggerProvider(sharedPrefsProvider), Providers.asDaggerProvider(accountApiProvider), Providers.asDaggerProvider(phoneApiProvider), Providers.asDaggerProvider(facilityRepositoryProvider), Providers.asDaggerProvider(cacheRepositoryProvider));
  }

  public static RepositoryModule_ProvideAccountRepositoryFactory create(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<AccountApi> accountApiProvider,
      Provider<PhoneApi> phoneApiProvider,
      Provider<AbstractFacilityRepository> facilityRepositoryProvider,
      Provider<ApiCacheRepository> cacheRepositoryProvider) {
    return new RepositoryModule_ProvideAccountRepositoryFactory(sharedPrefsProvider, accountApiProvider, phoneApiProvider, facilityRepositoryProvider, cacheRepositoryProvider);
  }

  public static AbstractAccountRepository provideAccountRepository(
      SharedPrefs sharedPrefs, AccountApi accountApi, PhoneApi phoneApi,
      AbstractFacilityRepository facilityRepository, ApiCacheRepository cacheRepository) {
    // Unlike the RemoteModule factories, no module instance is injected; the call goes through the
    // static RepositoryModule.INSTANCE. A null repository causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAccountRepository(sharedPrefs, accountApi, phoneApi, facilityRepository, cacheRepository));
  }
}
