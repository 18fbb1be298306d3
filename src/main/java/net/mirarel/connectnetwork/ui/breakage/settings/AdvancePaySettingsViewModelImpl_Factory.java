/*
 * Supplies Dagger with AdvancePaySettingsViewModelImpl objects. Each one is constructed from an
 * AbstractAccountRepository obtained through the stored provider when get runs.
 */
package net.mirarel.connectnetwork.ui.breakage.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository;

public final class AdvancePaySettingsViewModelImpl_Factory implements Factory<AdvancePaySettingsViewModelImpl> {
  private final Provider<AbstractAccountRepository> accountRepositoryProvider;

  public AdvancePaySettingsViewModelImpl_Factory(
      Provider<AbstractAccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AdvancePaySettingsViewModelImpl get() {
    // The repository is fetched when get is called, not when the factory is built, so every
    // request constructs a fresh view model from whatever the provider returns.
    return newInstance(accountRepositoryProvider.get());
  }

  public static AdvancePaySettingsViewModelImpl_Factory create(
      javax.inject.Provider<AbstractAccountRepository> accountRepositoryProvider) {
    // Adapts the javax.inject provider to Dagger's Provider type before delegating to the
    // constructor.
    return new AdvancePaySettingsViewModelImpl_Factory(Providers.asDaggerProvider(accountRepositoryProvider));
  }

  public static AdvancePaySettingsViewModelImpl_Factory create(
      Provider<AbstractAccountRepository> accountRepositoryProvider) {
    return new AdvancePaySettingsViewModelImpl_Factory(accountRepositoryProvider);
  }

  /**
   * Direct construction path that skips providers; get uses it, and any caller holding a
   * repository can call it too.
   */
  public static AdvancePaySettingsViewModelImpl newInstance(
      AbstractAccountRepository accountRepository) {
    return new AdvancePaySettingsViewModelImpl(accountRepository);
  }
}
