/*
 * Supplies an AbstractLoginRepository to Dagger. It takes SharedPrefs, AccountApi and SSOApi from
 * their providers and passes them to RepositoryModule.INSTANCE.provideLoginRepository. The
 * providers are fixed at construction and resolved anew on every get(), with nothing cached in the
 * factory. The create overload that takes javax.inject providers wraps them with
 * Providers.asDaggerProvider before building the factory.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.di.SharedPrefs;
import net.mirarel.connectnetwork.service.remote.account.AccountApi;
import net.mirarel.connectnetwork.service.remote.account.SSOApi;
import net.mirarel.connectnetwork.service.repository.login.AbstractLoginRepository;

public final class RepositoryModule_ProvideLoginRepositoryFactory implements Factory<AbstractLoginRepository> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<SSOApi> SSOApiProvider;

  public RepositoryModule_ProvideLoginRepositoryFactory(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<AccountApi> accountApiProvider,
      Provider<SSOApi> SSOApiProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.accountApiProvider = accountApiProvider;
    this.SSOApiProvider = SSOApiProvider;
  }

  @Override
  public AbstractLoginRepository get() {
    // All three providers are resolved before the module method is called. If any of them throws,
    // the exception leaves get() and no repository is built.
    return provideLoginRepository(sharedPrefsProvider.get(), accountApiProvider.get(), SSOApiProvider.get());
  }

  public static RepositoryModule_ProvideLoginRepositoryFactory create(
      javax.inject.Provider<SharedPrefs> sharedPrefsProvider,
      javax.inject.Provider<AccountApi> accountApiProvider,
      javax.inject.Provider<SSOApi> SSOApiProvider) {
    return new RepositoryModule_ProvideLoginRepositoryFactory(Providers.asDaggerProvider(sharedPrefsProvider), Providers.asDaggerProvider(accountApiProvider), Providers.asDaggerProvider(SSOApiProvider));
  }

  public static RepositoryModule_ProvideLoginRepositoryFactory create(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<AccountApi> accountApiProvider,
      Provider<SSOApi> SSOApiProvider) {
    return new RepositoryModule_ProvideLoginRepositoryFactory(sharedPrefsProvider, accountApiProvider, SSOApiProvider);
  }

  public static AbstractLoginRepository provideLoginRepository(
      SharedPrefs sharedPrefs, AccountApi accountApi, SSOApi SSOApi) {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLoginRepository(sharedPrefs, accountApi, SSOApi));
  }
}
