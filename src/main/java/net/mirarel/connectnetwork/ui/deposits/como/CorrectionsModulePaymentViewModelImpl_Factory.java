/*
 * Builds CorrectionsModulePaymentViewModelImpl instances for Dagger from five dependencies: the
 * AbstractCoMoRepository, AbstractPaymentRepository, AbstractAccountRepository and
 * AbstractBreakageRepository repositories and SharedPrefs. The factory keeps one provider for each
 * dependency. get() resolves all five providers and hands the results to newInstance, which calls
 * the view model constructor. The two create overloads differ only in the provider type they
 * accept.
 */
package net.mirarel.connectnetwork.ui.deposits.como;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.di.SharedPrefs;
import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository;
import net.mirarel.connectnetwork.service.repository.breakage.AbstractBreakageRepository;
import net.mirarel.connectnetwork.service.repository.como.AbstractCoMoRepository;
import net.mirarel.connectnetwork.service.repository.payment.AbstractPaymentRepository;

public final class CorrectionsModulePaymentViewModelImpl_Factory implements Factory<CorrectionsModulePaymentViewModelImpl> {
  /**
   * Providers are stored instead of instances, so no dependency is resolved until get() runs, and
   * each binding's scope decides whether that call returns a shared or a new object.
   */
  private final Provider<AbstractCoMoRepository> comoRepositoryProvider;

  private final Provider<AbstractPaymentRepository> paymentRepositoryProvider;

  private final Provider<AbstractAccountRepository> accountRepositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AbstractBreakageRepository> breakageRepositoryProvider;

  /**
   * Assigns the five providers unchanged; nothing is resolved or checked here.
   */
  public CorrectionsModulePaymentViewModelImpl_Factory(
      Provider<AbstractCoMoRepository> comoRepositoryProvider,
      Provider<AbstractPaymentRepository> paymentRepositoryProvider,
      Provider<AbstractAccountRepository> accountRepositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AbstractBreakageRepository> breakageRepositoryProvider) {
    this.comoRepositoryProvider = comoRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.breakageRepositoryProvider = breakageRepositoryProvider;
  }

  @Override
  public CorrectionsModulePaymentViewModelImpl get() {
    // The five get() calls run left to right. The CoMo repository is resolved first and the
    // breakage repository last, and their order must match the parameters of newInstance.
    return newInstance(comoRepositoryProvider.get(), paymentRepositoryProvider.get(), accountRepositoryProvider.get(), sharedPrefsProvider.get(), breakageRepositoryProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider and keeps the parameter
   * order, so the stored fields always hold dagger.internal.Provider.
   */
  public static CorrectionsModulePaymentViewModelImpl_Factory create(
      javax.inject.Provider<AbstractCoMoRepository> comoRepositoryProvider,
      javax.inject.Provider<AbstractPaymentRepository> paymentRepositoryProvider,
      javax.inject.Provider<AbstractAccountRepository> accountRepositoryProvider,
      javax.inject.Provider<SharedPrefs> sharedPrefsProvider,
      javax.inject.Provider<AbstractBreakageRepository> breakageRepositoryProvider) {
    return new CorrectionsModulePaymentViewModelImpl_Factory(Providers.asDaggerProvider(comoRepositoryProvider), Providers.asDaggerProvider(paymentRepositoryProvider), Providers.asDaggerProvider(accountRepositoryProvider), Providers.asDaggerProvider(sharedPrefsProvider), Providers.asDaggerProvider(breakageRepositoryProvider));
  }

  public static CorrectionsModulePaymentViewModelImpl_Factory create(
      Provider<AbstractCoMoRepository> comoRepositoryProvider,
      Provider<AbstractPaymentRepository> paymentRepositoryProvider,
      Provider<AbstractAccountRepository> accountRepositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AbstractBreakageRepository> breakageRepositoryProvider) {
    // Dagger providers need no wrapping and are passed straight through.
    return new CorrectionsModulePaymentViewModelImpl_Factory(comoRepositoryProvider, paymentRepositoryProvider, accountRepositoryProvider, sharedPrefsProvider, breakageRepositoryProvider);
  }

  /**
   * Static, so code that already has all five objects can build the view model without providers
   * or a factory instance.
   */
  public static CorrectionsModulePaymentViewModelImpl newInstance(
      AbstractCoMoRepository comoRepository, AbstractPaymentRepository paymentRepository,
      AbstractAccountRepository accountRepository, SharedPrefs sharedPrefs,
      AbstractBreakageRepository breakageRepository) {
    return new CorrectionsModulePaymentViewModelImpl(comoRepository, paymentRepository, accountRepository, sharedPrefs, breakageRepository);
  }
}
