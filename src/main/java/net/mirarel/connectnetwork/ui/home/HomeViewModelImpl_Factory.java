/*
 * Builds HomeViewModelImpl objects from seven repositories: login, account, payment, facility,
 * messages, CoMo and breakage. Each repository is held as a provider and resolved only when get is
 * called. The results are then handed in that fixed order to newInstance, which calls the view
 * model's constructor. The two create overloads differ only in the provider type they accept.
 * newInstance lets callers that already hold repository instances skip the providers entirely.
 */
package net.mirarel.connectnetwork.ui.home;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository;
import net.mirarel.connectnetwork.service.repository.breakage.AbstractBreakageRepository;
import net.mirarel.connectnetwork.service.repository.como.AbstractCoMoRepository;
import net.mirarel.connectnetwork.service.repository.facility.AbstractFacilityRepository;
import net.mirarel.connectnetwork.service.repository.login.AbstractLoginRepository;
import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository;
import net.mirarel.connectnetwork.service.repository.payment.AbstractPaymentRepository;

public final class HomeViewModelImpl_Factory implements Factory<HomeViewModelImpl> {
  /**
   * There is one provider per constructor argument. The field order mirrors the parameter order of
   * the constructor and newInstance, which stays aligned with HomeViewModelImpl's constructor.
   */
  private final Provider<AbstractLoginRepository> _loginRepositoryProvider;

  private final Provider<AbstractAccountRepository> _accountRepositoryProvider;

  private final Provider<AbstractPaymentRepository> _paymentRepositoryProvider;

  private final Provider<AbstractFacilityRepository> _facilityRepositoryProvider;

  private final Provider<AbstractMessagesRepository> _messagesRepositoryProvider;

  private final Provider<AbstractCoMoRepository> _comoRepositoryProvider;

  private final Provider<AbstractBreakageRepository> _breakageRepositoryProvider;

  /**
   * Stores the providers without calling any of them, so no repository is requested until the
   * first get.
   */
  public HomeViewModelImpl_Factory(Provider<AbstractLoginRepository> _loginRepositoryProvider,
      Provider<AbstractAccountRepository> _accountRepositoryProvider,
      Provider<AbstractPaymentRepository> _paymentRepositoryProvider,
      Provider<AbstractFacilityRepository> _facilityRepositoryProvider,
      Provider<AbstractMessagesRepository> _messagesRepositoryProvider,
      Provider<AbstractCoMoRepository> _comoRepositoryProvider,
      Provider<AbstractBreakageRepository> _breakageRepositoryProvider) {
    this._loginRepositoryProvider = _loginRepositoryProvider;
    this._accountRepositoryProvider = _accountRepositoryProvider;
    this._paymentRepositoryProvider = _paymentRepositoryProvider;
    this._facilityRepositoryProvider = _facilityRepositoryProvider;
    this._messagesRepositoryProvider = _messagesRepositoryProvider;
    this._comoRepositoryProvider = _comoRepositoryProvider;
    this._breakageRepositoryProvider = _breakageRepositoryProvider;
  }

  @Override
  public HomeViewModelImpl get() {
    // Resolves all seven providers on each call, in argument order from login first to breakage
    // last. If any provider throws, no view model is built and the providers after it are never
    // asked.
    return newInstance(_loginRepositoryProvider.get(), _accountRepositoryProvider.get(), _paymentRepositoryProvider.get(), _facilityRepositoryProvider.get(), _messagesRepositoryProvider.get(), _comoRepositoryProvider.get(), _breakageRepositoryProvider.get());
  }

  /**
   * This overload is for callers holding javax.inject providers rather than dagger ones.
   */
  public static HomeViewModelImpl_Factory create(
      javax.inject.Provider<AbstractLoginRepository> _loginRepositoryProvider,
      javax.inject.Provider<AbstractAccountRepository> _accountRepositoryProvider,
      javax.inject.Provider<AbstractPaymentRepository> _paymentRepositoryProvider,
      javax.inject.Provider<AbstractFacilityRepository> _facilityRepositoryProvider,
      javax.inject.Provider<AbstractMessagesRepository> _messagesRepositoryProvider,
      javax.inject.Provider<AbstractCoMoRepository> _comoRepositoryProvider,
      javax.inject.Provider<AbstractBreakageRepository> _breakageRepositoryProvider) {
    // Wraps each javax.inject provider separately with Providers.asDaggerProvider before it
    // reaches the constructor, so the factory holds only dagger Provider fields whichever overload
    // was used.
    return new HomeViewModelImpl_Factory(Providers.asDaggerProvider(_loginRepositoryProvider), Providers.asDaggerProvider(_accountRepositoryProvider), Providers.asDaggerProvider(_paymentRepositoryProvider), Providers.asDaggerProvider(_facilityRepositoryProvider), Providers.asDaggerProvider(_messagesRepositoryProvider), Providers.asDaggerProvider(_comoRepositoryProvider), Providers.asDaggerProvider(_breakageRepositoryProvider));
  }

  public static HomeViewModelImpl_Factory create(
      Provider<AbstractLoginRepository> _loginRepositoryProvider,
      Provider<AbstractAccountRepository> _accountRepositoryProvider,
      Provider<AbstractPaymentRepository> _paymentRepositoryProvider,
      Provider<AbstractFacilityRepository> _facilityRepositoryProvider,
      Provider<AbstractMessagesRepository> _messagesRepositoryProvider,
      Provider<AbstractCoMoRepository> _comoRepositoryProvider,
      Provider<AbstractBreakageRepository> _breakageRepositoryProvider) {
    // Passes the dagger providers through unchanged.
    return new HomeViewModelImpl_Factory(_loginRepositoryProvider, _accountRepositoryProvider, _paymentRepositoryProvider, _facilityRepositoryProvider, _messagesRepositoryProvider, _comoRepositoryProvider, _breakageRepositoryProvider);
  }

  public static HomeViewModelImpl newInstance(AbstractLoginRepository _loginRepository,
      AbstractAccountRepository _accountRepository, AbstractPaymentRepository _paymentRepository,
      AbstractFacilityRepository _facilityRepository,
      AbstractMessagesRepository _messagesRepository, AbstractCoMoRepository _comoRepository,
      AbstractBreakageRepository _breakageRepository) {
    // Builds the view model directly from ready repository instances, with no provider involved.
    // get also routes through here, so both paths share this one constructor call.
    return new HomeViewModelImpl(_loginRepository, _accountRepository, _paymentRepository, _facilityRepository, _messagesRepository, _comoRepository, _breakageRepository);
  }
}
