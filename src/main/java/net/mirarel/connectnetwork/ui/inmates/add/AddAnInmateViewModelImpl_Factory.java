/*
 * Builds AddAnInmateViewModelImpl instances from four repository providers: CoMo, messages,
 * facility and account. Each get() resolves all four in constructor order and hands the results to
 * newInstance, which calls new, so every call yields a separate view model. The two create
 * overloads differ only in provider type; the javax.inject variant wraps each argument with
 * Providers.asDaggerProvider before reaching the single constructor.
 */
package net.mirarel.connectnetwork.ui.inmates.add;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository;
import net.mirarel.connectnetwork.service.repository.como.AbstractCoMoRepository;
import net.mirarel.connectnetwork.service.repository.facility.AbstractFacilityRepository;
import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository;

public final class AddAnInmateViewModelImpl_Factory implements Factory<AddAnInmateViewModelImpl> {
  /**
   * The four provider fields are set once in the constructor and read on every get(); their order
   * matches the view model's constructor parameters.
   */
  private final Provider<AbstractCoMoRepository> _comoRepositoryProvider;

  private final Provider<AbstractMessagesRepository> _messagesRepositoryProvider;

  private final Provider<AbstractFacilityRepository> _facilityRepositoryProvider;

  private final Provider<AbstractAccountRepository> _accountRepositoryProvider;

  public AddAnInmateViewModelImpl_Factory(
      Provider<AbstractCoMoRepository> _comoRepositoryProvider,
      Provider<AbstractMessagesRepository> _messagesRepositoryProvider,
      Provider<AbstractFacilityRepository> _facilityRepositoryProvider,
      Provider<AbstractAccountRepository> _accountRepositoryProvider) {
    this._comoRepositoryProvider = _comoRepositoryProvider;
    this._messagesRepositoryProvider = _messagesRepositoryProvider;
    this._facilityRepositoryProvider = _facilityRepositoryProvider;
    this._accountRepositoryProvider = _accountRepositoryProvider;
  }

  @Override
  public AddAnInmateViewModelImpl get() {
    // Java evaluates arguments left to right, so the CoMo repository is obtained first and the
    // account repository last; if a provider throws, the later ones are never called and no view
    // model is built.
    return newInstance(_comoRepositoryProvider.get(), _messagesRepositoryProvider.get(), _facilityRepositoryProvider.get(), _accountRepositoryProvider.get());
  }

  public static AddAnInmateViewModelImpl_Factory create(
      javax.inject.Provider<AbstractCoMoRepository> _comoRepositoryProvider,
      javax.inject.Provider<AbstractMessagesRepository> _messagesRepositoryProvider,
      javax.inject.Provider<AbstractFacilityRepository> _facilityRepositoryProvider,
      javax.inject.Provider<AbstractAccountRepository> _accountRepositoryProvider) {
    // Adapts all four javax.inject providers one by one, so the resulting factory behaves the same
    // as one built from Dagger providers.
    return new AddAnInmateViewModelImpl_Factory(Providers.asDaggerProvider(_comoRepositoryProvider), Providers.asDaggerProvider(_messagesRepositoryProvider), Providers.asDaggerProvider(_facilityRepositoryProvider), Providers.asDaggerProvider(_accountRepositoryProvider));
  }

  public static AddAnInmateViewModelImpl_Factory create(
      Provider<AbstractCoMoRepository> _comoRepositoryProvider,
      Provider<AbstractMessagesRepository> _messagesRepositoryProvider,
      Provider<AbstractFacilityRepository> _facilityRepositoryProvider,
      Provider<AbstractAccountRepository> _accountRepositoryProvider) {
    return new AddAnInmateViewModelImpl_Factory(_comoRepositoryProvider, _messagesRepositoryProvider, _facilityRepositoryProvider, _accountRepositoryProvider);
  }

  /**
   * Lets callers construct the view model straight from already resolved repositories, bypassing
   * the providers entirely.
   */
  public static AddAnInmateViewModelImpl newInstance(AbstractCoMoRepository _comoRepository,
      AbstractMessagesRepository _messagesRepository, AbstractFacilityRepository _facilityRepository,
      AbstractAccountRepository _accountRepository) {
    return new AddAnInmateViewModelImpl(_comoRepository, _messagesRepository, _facilityRepository, _accountRepository);
  }
}
