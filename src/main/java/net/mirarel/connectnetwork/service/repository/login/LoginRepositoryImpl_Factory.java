/*
 * Builds LoginRepositoryImpl objects for Dagger from providers of SharedPrefs, AccountApi and
 * SSOApi. The factory only stores the providers. get() takes one value from each in that order and
 * passes them to newInstance, which calls the repository constructor, so every get() call produces
 * a separate repository.
 */
package net.mirarel.connectnetwork.service.repository.login;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.di.SharedPrefs;
import net.mirarel.connectnetwork.service.remote.account.AccountApi;
import net.mirarel.connectnetwork.service.remote.account.SSOApi;

public final class LoginRepositoryImpl_Factory implements Factory<LoginRepositoryImpl> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AccountApi> _accountApiProvider;

  private final Provider<SSOApi> sSOApiProvider;

  public LoginRepositoryImpl_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountApi> _accountApiProvider, Provider<SSOApi> sSOApiProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this._accountApiProvider = _accountApiProvider;
    this.sSOApiProvider = sSOApiProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    return newInstance(sharedPrefsProvider.get(), _accountApiProvider.get(), sSOApiProvider.get());
  }

  /**
   * Converts each javax.inject provider with Providers.asDaggerProvider so that the stored fields
   * have the same provider type as those set by the overload below.
   */
  public static LoginRepositoryImpl_Factory create(
      javax.inject.Provider<SharedPrefs> sharedPrefsProvider,
      javax.inject.Provider<AccountApi> _accountApiProvider,
      javax.inject.Provider<SSOApi> sSOApiProvider) {
    return new LoginRepositoryImpl_Factory(Providers.asDaggerProvider(sharedPrefsProvider), Providers.asDaggerProvider(_accountApiProvider), Providers.asDaggerProvider(sSOApiProvider));
  }

  public static LoginRepositoryImpl_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountApi> _accountApiProvider, Provider<SSOApi> sSOApiProvider) {
    return new LoginRepositoryImpl_Factory(sharedPrefsProvider, _accountApiProvider, sSOApiProvider);
  }

  /**
   * Builds a repository directly from dependencies that are already resolved, skipping the
   * providers, so callers outside get() can supply their own instances.
   */
  public static LoginRepositoryImpl newInstance(SharedPrefs sharedPrefs, AccountApi _accountApi,
      SSOApi sSOApi) {
    return new LoginRepositoryImpl(sharedPrefs, _accountApi, sSOApi);
  }
}
