/*
 * Builds ManageInmatesViewModelImpl instances for Dagger. The factory holds one provider for the
 * account repository, and each get asks that provider for a repository and hands it to the view
 * model's constructor through newInstance. The two create overloads accept either a javax.inject
 * provider or a Dagger provider.
 */
package net.mirarel.connectnetwork.ui.inmates.manage;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository;

public final class ManageInmatesViewModelImpl_Factory implements Factory<ManageInmatesViewModelImpl> {
  private final Provider<AbstractAccountRepository> accountRepositoryProvider;

  public ManageInmatesViewModelImpl_Factory(
      Provider<AbstractAccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ManageInmatesViewModelImpl get() {
    // Calls the provider on every get, so whether view models share one repository depends on that
    // provider's scope.
    return newInstance(accountRepositoryProvider.get());
  }

  public static ManageInmatesViewModelImpl_Factory create(
      javax.inject.Provider<AbstractAccountRepository> accountRepositoryProvider) {
    return new ManageInmatesViewModelImpl_Factory(Providers.asDaggerProvider(accountRepositoryProvider));
  }

  public static ManageInmatesViewModelImpl_Factory create(
      Provider<AbstractAccountRepository> accountRepositoryProvider) {
    return new ManageInmatesViewModelImpl_Factory(accountRepositoryProvider);
  }

  public static ManageInmatesViewModelImpl newInstance(
      AbstractAccountRepository accountRepository) {
    return new ManageInmatesViewModelImpl(accountRepository);
  }
}
