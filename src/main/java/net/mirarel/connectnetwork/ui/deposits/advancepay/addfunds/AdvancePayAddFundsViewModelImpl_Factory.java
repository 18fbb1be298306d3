/*
 * Builds AdvancePayAddFundsViewModelImpl instances for the Dagger graph from four repository
 * providers: payment, advance pay, account and breakage. The constructor only stores the
 * providers. Each get() call asks every provider for a value and passes all four to newInstance,
 * so each call returns a separate view model. The two create overloads differ only in the provider
 * type they accept.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository;
import net.mirarel.connectnetwork.service.repository.advancepay.AbstractAdvancePayRepository;
import net.mirarel.connectnetwork.service.repository.breakage.AbstractBreakageRepository;
import net.mirarel.connectnetwork.service.repository.payment.AbstractPaymentRepository;

public final class AdvancePayAddFundsViewModelImpl_Factory implements Factory<AdvancePayAddFundsViewModelImpl> {
  /**
   * Each provider field is final and fixed at construction, with one field per view model
   * constructor parameter.
   */
  private final Provider<AbstractPaymentRepository> _paymentRepositoryProvider;

  private final Provider<AbstractAdvancePayRepository> _advancePayRepositoryProvider;

  private final Provider<AbstractAccountRepository> _accountRepositoryProvider;

  private final Provider<AbstractBreakageRepository> _breakageRepositoryProvider;

  public AdvancePayAddFundsViewModelImpl_Factory(
      Provider<AbstractPaymentRepository> _paymentRepositoryProvider,
      Provider<AbstractAdvancePayRepository> _advancePayRepositoryProvider,
      Provider<AbstractAccountRepository> _accountRepositoryProvider,
      Provider<AbstractBreakageRepository> _breakageRepositoryProvider) {
    this._paymentRepositoryProvider = _paymentRepositoryProvider;
    this._advancePayRepositoryProvider = _advancePayRepositoryProvider;
    this._accountRepositoryProvider = _accountRepositoryProvider;
    this._breakageRepositoryProvider = _breakageRepositoryProvider;
  }

  @Override
  public AdvancePayAddFundsViewModelImpl get() {
    // Providers are queried in the order payment, advance pay, account, breakage, which must match
    // newInstance's parameter order. An exception thrown by any provider propagates out of get(),
    // and no view model is built.
    return newInstance(_paymentRepositoryProvider.get(), _advancePayRepositoryProvider.get(), _accountRepositoryProvider.get(), _breakageRepositoryProvider.get());
  }

  public static AdvancePayAddFundsViewModelImpl_Factory create(
      javax.inject.Provider<AbstractPaymentRepository> _paymentRepositoryProvider,
      javax.inject.Provider<AbstractAdvancePayRepository> _advancePayRepositoryProvider,
      javax.inject.Provider<AbstractAccountRepository> _accountRepositoryProvider,
      javax.inject.Provider<AbstractBreakageRepository> _breakageRepositoryProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider before it reaches the
    // constructor.
    return new AdvancePayAddFundsViewModelImpl_Factory(Providers.asDaggerProvider(_paymentRepositoryProvider), Providers.asDaggerProvider(_advancePayRepositoryProvider), Providers.asDaggerProvider(_accountRepositoryProvider), Providers.asDaggerProvider(_breakageRepositoryProvider));
  }

  public static AdvancePayAddFundsViewModelImpl_Factory create(
      Provider<AbstractPaymentRepository> _paymentRepositoryProvider,
      Provider<AbstractAdvancePayRepository> _advancePayRepositoryProvider,
      Provider<AbstractAccountRepository> _accountRepositoryProvider,
      Provider<AbstractBreakageRepository> _breakageRepositoryProvider) {
    // Passes the Dagger providers through unchanged.
    return new AdvancePayAddFundsViewModelImpl_Factory(_paymentRepositoryProvider, _advancePayRepositoryProvider, _accountRepositoryProvider, _breakageRepositoryProvider);
  }

  /**
   * Static entry point that builds the view model directly from ready repositories, skipping the
   * providers.
   */
  public static AdvancePayAddFundsViewModelImpl newInstance(
      AbstractPaymentRepository _paymentRepository,
      AbstractAdvancePayRepository _advancePayRepository,
      AbstractAccountRepository _accountRepository,
      AbstractBreakageRepository _breakageRepository) {
    return new AdvancePayAddFundsViewModelImpl(_paymentRepository, _advancePayRepository, _accountRepository, _breakageRepository);
  }
}
