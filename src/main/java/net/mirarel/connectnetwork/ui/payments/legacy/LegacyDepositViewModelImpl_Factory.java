/*
 * Builds LegacyDepositViewModelImpl instances for Dagger from three repository providers: payment,
 * advance-pay and account. A static create method wraps or keeps the providers and constructs the
 * factory. Each get call then asks every provider for a repository and passes the three to
 * newInstance, which calls the view model constructor. No instance is cached here, so whether
 * repositories are shared depends on the scope of the bindings behind the providers.
 */
package net.mirarel.connectnetwork.ui.payments.legacy;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository;
import net.mirarel.connectnetwork.service.repository.advancepay.AbstractAdvancePayRepository;
import net.mirarel.connectnetwork.service.repository.payment.AbstractPaymentRepository;

public final class LegacyDepositViewModelImpl_Factory implements Factory<LegacyDepositViewModelImpl> {
  private final Provider<AbstractPaymentRepository> _paymentRepositoryProvider;

  private final Provider<AbstractAdvancePayRepository> _advancePayRepositoryProvider;

  private final Provider<AbstractAccountRepository> _accountRepositoryProvider;

  public LegacyDepositViewModelImpl_Factory(
      Provider<AbstractPaymentRepository> _paymentRepositoryProvider,
      Provider<AbstractAdvancePayRepository> _advancePayRepositoryProvider,
      Provider<AbstractAccountRepository> _accountRepositoryProvider) {
    this._paymentRepositoryProvider = _paymentRepositoryProvider;
    this._advancePayRepositoryProvider = _advancePayRepositoryProvider;
    this._accountRepositoryProvider = _accountRepositoryProvider;
  }

  @Override
  public LegacyDepositViewModelImpl get() {
    // Queries the providers in payment, advance-pay, account order, which matches the
    // constructor's parameter order. Each call yields a new view model.
    return newInstance(_paymentRepositoryProvider.get(), _advancePayRepositoryProvider.get(), _accountRepositoryProvider.get());
  }

  /**
   * Overload for javax.inject providers. Providers.asDaggerProvider adapts each one to Dagger's
   * own Provider type before the factory is built.
   */
  public static LegacyDepositViewModelImpl_Factory create(
      javax.inject.Provider<AbstractPaymentRepository> _paymentRepositoryProvider,
      javax.inject.Provider<AbstractAdvancePayRepository> _advancePayRepositoryProvider,
      javax.inject.Provider<AbstractAccountRepository> _accountRepositoryProvider) {
    return new LegacyDepositViewModelImpl_Factory(Providers.asDaggerProvider(_paymentRepositoryProvider), Providers.asDaggerProvider(_advancePayRepositoryProvider), Providers.asDaggerProvider(_accountRepositoryProvider));
  }

  public static LegacyDepositViewModelImpl_Factory create(
      Provider<AbstractPaymentRepository> _paymentRepositoryProvider,
      Provider<AbstractAdvancePayRepository> _advancePayRepositoryProvider,
      Provider<AbstractAccountRepository> _accountRepositoryProvider) {
    return new LegacyDepositViewModelImpl_Factory(_paymentRepositoryProvider, _advancePayRepositoryProvider, _accountRepositoryProvider);
  }

  /**
   * Constructs the view model directly from ready repositories, without providers. get routes
   * through it, so construction happens in one place.
   */
  public static LegacyDepositViewModelImpl newInstance(
      AbstractPaymentRepository _paymentRepository,
      AbstractAdvancePayRepository _advancePayRepository,
      AbstractAccountRepository _accountRepository) {
    return new LegacyDepositViewModelImpl(_paymentRepository, _advancePayRepository, _accountRepository);
  }
}
