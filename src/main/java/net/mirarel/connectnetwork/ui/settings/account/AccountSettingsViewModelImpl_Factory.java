/*
 * Creates AccountSettingsViewModelImpl objects for Dagger using a single stored account repository
 * provider. Each get call asks the provider for a repository and passes it to newInstance, which
 * calls the constructor. Both create overloads produce the same factory type from either kind of
 * provider.
 */
package net.mirarel.connectnetwork.ui.settings.account;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository;

public final class AccountSettingsViewModelImpl_Factory implements Factory<AccountSettingsViewModelImpl> {
  private final Provider<AbstractAccountRepository> accountRepositoryProvider;

  public AccountSettingsViewModelImpl_Factory(
      Provider<AbstractAccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AccountSettingsViewModelImpl get() {
    // The provider is consulted on every call, so no repository is held between calls.
    return newInstance(accountRepositoryProvider.get());
  }

  public static AccountSettingsViewModelImpl_Factory create(
      javax.inject.Provider<AbstractAccountRepository> accountRepositoryProvider) {
    // Adapts a javax.inject provider through Providers.asDaggerProvider before storing it.
    return new AccountSettingsViewModelImpl_Factory(Providers.asDaggerProvider(accountRepositoryProvider));
  }

  public static AccountSettingsViewModelImpl_Factory create(
      Provider<AbstractAccountRepository> accountRepositoryProvider) {
    return new AccountSettingsViewModelImpl_Factory(accountRepositoryProvider);
  }

  public static AccountSettingsViewModelImpl newInstance(
      AbstractAccountRepository accountRepository) {
    // Lets callers that already hold a repository build the view model without any provider.
    return new AccountSettingsViewModelImpl(accountRepository);
  }
}
