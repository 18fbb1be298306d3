/*
 * Builds ManageCardsViewModelImpl objects for Dagger from two providers, one for the account
 * repository and one for the payment repository; get() pulls one of each and passes them to
 * newInstance, which calls the constructor in that argument order.
 */
package net.mirarel.connectnetwork.ui.cards.manage;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository;
import net.mirarel.connectnetwork.service.repository.payment.AbstractPaymentRepository;

public final class ManageCardsViewModelImpl_Factory implements Factory<ManageCardsViewModelImpl> {
  private final Provider<AbstractAccountRepository> _accountRepositoryProvider;

  private final Provider<AbstractPaymentRepository> _paymentRepositoryProvider;

  public ManageCardsViewModelImpl_Factory(
      Provider<AbstractAccountRepository> _accountRepositoryProvider,
      Provider<AbstractPaymentRepository> _paymentRepositoryProvider) {
    this._accountRepositoryProvider = _accountRepositoryProvider;
    this._paymentRepositoryProvider = _paymentRepositoryProvider;
  }

  @Override
  public ManageCardsViewModelImpl get() {
    // The account repository is fetched before the payment repository, matching constructor order;
    // each call yields a new view model.
    return newInstance(_accountRepositoryProvider.get(), _paymentRepositoryProvider.get());
  }

  public static ManageCardsViewModelImpl_Factory create(
      javax.inject.Provider<AbstractAccountRepository> _accountRepositoryProvider,
      javax.inject.Provider<AbstractPaymentRepository> _paymentRepositoryProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider, so both fields hold
    // Dagger provider types whichever overload is used.
    return new ManageCardsViewModelImpl_Factory(Providers.asDaggerProvider(_accountRepositoryProvider), Providers.asDaggerProvider(_paymentRepositoryProvider));
  }

  public static ManageCardsViewModelImpl_Factory create(
      Provider<AbstractAccountRepository> _accountRepositoryProvider,
      Provider<AbstractPaymentRepository> _paymentRepositoryProvider) {
    return new ManageCardsViewModelImpl_Factory(_accountRepositoryProvider, _paymentRepositoryProvider);
  }

  public static ManageCardsViewModelImpl newInstance(
      AbstractAccountRepository _accountRepository, AbstractPaymentRepository _paymentRepository) {
    // Callers must pass the account repository first; both parameters are abstract types, so any
    // subclass fits.
    return new ManageCardsViewModelImpl(_accountRepository, _paymentRepository);
  }
}
