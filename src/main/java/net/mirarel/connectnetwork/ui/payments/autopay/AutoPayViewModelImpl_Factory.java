/*
 * Builds AutoPayViewModelImpl instances for Dagger from three stored providers: account,
 * advance-pay and payment repositories. The create overloads produce the factory, get resolves all
 * three providers, and newInstance makes the single constructor call used by both paths.
 */
package net.mirarel.connectnetwork.ui.payments.autopay;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository;
import net.mirarel.connectnetwork.service.repository.advancepay.AbstractAdvancePayRepository;
import net.mirarel.connectnetwork.service.repository.payment.AbstractPaymentRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoPayViewModelImpl_Factory implements Factory<AutoPayViewModelImpl> {
  // The three provider fields are set once in the constructor and are only read in get.
  private final Provider<AbstractAccountRepository> _accountRepositoryProvider;

  private final Provider<AbstractAdvancePayRepository> _advancePayRepositoryProvider;

  private final Provider<AbstractPaymentRepository> _paymentRepositoryProvider;

  public AutoPayViewModelImpl_Factory(
      Provider<AbstractAccountRepository> _accountRepositoryProvider,
      Provider<AbstractAdvancePayRepository> _advancePayRepositoryProvider,
      Provider<AbstractPaymentRepository> _paymentRepositoryProvider) {
    this._accountRepositoryProvider = _accountRepositoryProvider;
    this._advancePayRepositoryProvider = _advancePayRepositoryProvider;
    this._paymentRepositoryProvider = _paymentRepositoryProvider;
  }

  @Override
  public AutoPayViewModelImpl get() {
    // Every provider is queried on each call, in the order account, advance pay, then payment, so
    // every get yields a fresh view model. Whether the repositories are shared depends on how
    // their providers are scoped.
    return newInstance(_accountRepositoryProvider.get(), _advancePayRepositoryProvider.get(), _paymentRepositoryProvider.get());
  }

  public static AutoPayViewModelImpl_Factory create(
      javax.inject.Provider<AbstractAccountRepository> _accountRepositoryProvider,
      javax.inject.Provider<AbstractAdvancePayRepository> _advancePayRepositoryProvider,
      javax.inject.Provider<AbstractPaymentRepository> _paymentRepositoryProvider) {
    // Overload for javax.inject providers: each of the three is adapted to Dagger's Provider type
    // before being stored.
    return new AutoPayViewModelImpl_Factory(Providers.asDaggerProvider(_accountRepositoryProvider), Providers.asDaggerProvider(_advancePayRepositoryProvider), Providers.asDaggerProvider(_paymentRepositoryProvider));
  }

  public static AutoPayViewModelImpl_Factory create(
      Provider<AbstractAccountRepository> _accountRepositoryProvider,
      Provider<AbstractAdvancePayRepository> _advancePayRepositoryProvider,
      Provider<AbstractPaymentRepository> _paymentRepositoryProvider) {
    return new AutoPayViewModelImpl_Factory(_accountRepositoryProvider, _advancePayRepositoryProvider, _paymentRepositoryProvider);
  }

  // The arguments reach the constructor in the same order as its parameters. Because the three
  // types differ, passing them in a different order would not compile.
  public static AutoPayViewModelImpl newInstance(AbstractAccountRepository _accountRepository,
      AbstractAdvancePayRepository _advancePayRepository,
      AbstractPaymentRepository _paymentRepository) {
    return new AutoPayViewModelImpl(_accountRepository, _advancePayRepository, _paymentRepository);
  }
}
