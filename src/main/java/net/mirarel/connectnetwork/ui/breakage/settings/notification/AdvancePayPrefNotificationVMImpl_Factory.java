/*
 * Creates AdvancePayPrefNotificationVMImpl instances for Dagger from two repositories, one for
 * accounts and one for breakage. Each repository is read from its own provider whenever get is
 * called. The static create overloads build the factory, and newInstance performs the actual
 * construction.
 */
package net.mirarel.connectnetwork.ui.breakage.settings.notification;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository;
import net.mirarel.connectnetwork.service.repository.breakage.AbstractBreakageRepository;

public final class AdvancePayPrefNotificationVMImpl_Factory implements Factory<AdvancePayPrefNotificationVMImpl> {
  private final Provider<AbstractAccountRepository> accountRepositoryProvider;

  private final Provider<AbstractBreakageRepository> breakageRepositoryProvider;

  public AdvancePayPrefNotificationVMImpl_Factory(
      Provider<AbstractAccountRepository> accountRepositoryProvider,
      Provider<AbstractBreakageRepository> breakageRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.breakageRepositoryProvider = breakageRepositoryProvider;
  }

  @Override
  public AdvancePayPrefNotificationVMImpl get() {
    // Java evaluates arguments left to right, so the account repository is requested before the
    // breakage repository, matching the constructor's parameter order.
    return newInstance(accountRepositoryProvider.get(), breakageRepositoryProvider.get());
  }

  public static AdvancePayPrefNotificationVMImpl_Factory create(
      javax.inject.Provider<AbstractAccountRepository> accountRepositoryProvider,
      javax.inject.Provider<AbstractBreakageRepository> breakageRepositoryProvider) {
    // Each javax.inject provider is wrapped separately, so both end up stored as Dagger providers.
    return new AdvancePayPrefNotificationVMImpl_Factory(Providers.asDaggerProvider(accountRepositoryProvider), Providers.asDaggerProvider(breakageRepositoryProvider));
  }

  public static AdvancePayPrefNotificationVMImpl_Factory create(
      Provider<AbstractAccountRepository> accountRepositoryProvider,
      Provider<AbstractBreakageRepository> breakageRepositoryProvider) {
    return new AdvancePayPrefNotificationVMImpl_Factory(accountRepositoryProvider, breakageRepositoryProvider);
  }

  /**
   * Builds the view model without providers; get routes through here, so both paths construct it
   * the same way.
   */
  public static AdvancePayPrefNotificationVMImpl newInstance(
      AbstractAccountRepository accountRepository, AbstractBreakageRepository breakageRepository) {
    return new AdvancePayPrefNotificationVMImpl(accountRepository, breakageRepository);
  }
}
