/*
 * Builds BreakageStartNotificationViewModelImpl for Dagger from an account repository provider and
 * a breakage repository provider, both typed by their abstract repository classes so whatever
 * concrete bindings the graph holds are supplied. Providers are stored at construction and
 * resolved only in get, which passes them to newInstance; the create overloads accept either
 * dagger.internal or javax.inject providers.
 */
package net.mirarel.connectnetwork.ui.breakage.notification;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository;
import net.mirarel.connectnetwork.service.repository.breakage.AbstractBreakageRepository;

public final class BreakageStartNotificationViewModelImpl_Factory implements Factory<BreakageStartNotificationViewModelImpl> {
  private final Provider<AbstractAccountRepository> accountRepositoryProvider;

  private final Provider<AbstractBreakageRepository> breakageRepositoryProvider;

  public BreakageStartNotificationViewModelImpl_Factory(
      Provider<AbstractAccountRepository> accountRepositoryProvider,
      Provider<AbstractBreakageRepository> breakageRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.breakageRepositoryProvider = breakageRepositoryProvider;
  }

  @Override
  public BreakageStartNotificationViewModelImpl get() {
    // The account repository is resolved first, then the breakage repository; each call constructs
    // a fresh view model, so this factory never hands out the same instance twice.
    return newInstance(accountRepositoryProvider.get(), breakageRepositoryProvider.get());
  }

  public static BreakageStartNotificationViewModelImpl_Factory create(
      Provider<AbstractAccountRepository> accountRepositoryProvider,
      Provider<AbstractBreakageRepository> breakageRepositoryProvider) {
    return new BreakageStartNotificationViewModelImpl_Factory(accountRepositoryProvider, breakageRepositoryProvider);
  }

  public static BreakageStartNotificationViewModelImpl_Factory create(
      javax.inject.Provider<AbstractAccountRepository> accountRepositoryProvider,
      javax.inject.Provider<AbstractBreakageRepository> breakageRepositoryProvider) {
    // Wrapping with Providers.asDaggerProvider lets this overload share the dagger.internal
    // constructor.
    return new BreakageStartNotificationViewModelImpl_Factory(Providers.asDaggerProvider(accountRepositoryProvider), Providers.asDaggerProvider(breakageRepositoryProvider));
  }

  public static BreakageStartNotificationViewModelImpl newInstance(
      AbstractAccountRepository accountRepository,
      AbstractBreakageRepository breakageRepository) {
    return new BreakageStartNotificationViewModelImpl(accountRepository, breakageRepository);
  }
}
