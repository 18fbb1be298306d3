/*
 * Builds LockScreenViewModelImpl instances for Dagger from eight dependencies: the shared
 * preferences wrapper, the API cache repository, and the account, breakage, passcode, login,
 * messages and facility repositories. The factory stores one provider per dependency. Each get
 * asks every provider for a value and passes all eight to newInstance, which calls the view
 * model's constructor. The two create overloads differ only in whether the caller supplies
 * javax.inject or Dagger providers, and the javax ones are wrapped first.
 */
package net.mirarel.connectnetwork.ui.lockscreen;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.di.SharedPrefs;
import net.mirarel.connectnetwork.service.repository.ApiCacheRepository;
import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository;
import net.mirarel.connectnetwork.service.repository.breakage.AbstractBreakageRepository;
import net.mirarel.connectnetwork.service.repository.facility.AbstractFacilityRepository;
import net.mirarel.connectnetwork.service.repository.login.AbstractLoginRepository;
import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository;
import net.mirarel.connectnetwork.service.repository.passcode.AbstractPassCodeRepository;

public final class LockScreenViewModelImpl_Factory implements Factory<LockScreenViewModelImpl> {
  /**
   * Each of the eight provider fields is fixed at construction and read on every get; the fields
   * follow the constructor's parameter order.
   */
  private final Provider<SharedPrefs> _sharedPrefsProvider;

  private final Provider<ApiCacheRepository> _apiCacheRepositoryProvider;

  private final Provider<AbstractAccountRepository> _accountRepositoryProvider;

  private final Provider<AbstractBreakageRepository> _breakageRepositoryProvider;

  private final Provider<AbstractPassCodeRepository> _passcodeRepositoryProvider;

  private final Provider<AbstractLoginRepository> _loginRepositoryProvider;

  private final Provider<AbstractMessagesRepository> _messagesRepositoryProvider;

  private final Provider<AbstractFacilityRepository> _facilityRepositoryProvider;

  /**
   * Parameter order mirrors newInstance and the view model constructor. Because all eight types
   * differ, passing them in the wrong order fails to compile rather than wiring the wrong
   * dependency.
   */
  public LockScreenViewModelImpl_Factory(Provider<SharedPrefs> _sharedPrefsProvider,
      Provider<ApiCacheRepository> _apiCacheRepositoryProvider,
      Provider<AbstractAccountRepository> _accountRepositoryProvider,
      Provider<AbstractBreakageRepository> _breakageRepositoryProvider,
      Provider<AbstractPassCodeRepository> _passcodeRepositoryProvider,
      Provider<AbstractLoginRepository> _loginRepositoryProvider,
      Provider<AbstractMessagesRepository> _messagesRepositoryProvider,
      Provider<AbstractFacilityRepository> _facilityRepositoryProvider) {
    this._sharedPrefsProvider = _sharedPrefsProvider;
    this._apiCacheRepositoryProvider = _apiCacheRepositoryProvider;
    this._accountRepositoryProvider = _accountRepositoryProvider;
    this._breakageRepositoryProvider = _breakageRepositoryProvider;
    this._passcodeRepositoryProvider = _passcodeRepositoryProvider;
    this._loginRepositoryProvider = _loginRepositoryProvider;
    this._messagesRepositoryProvider = _messagesRepositoryProvider;
    this._facilityRepositoryProvider = _facilityRepositoryProvider;
  }

  @Override
  public LockScreenViewModelImpl get() {
    // Calls each provider once per get, left to right as Java evaluates arguments, so each view
    // model receives whatever those providers return at that moment. Scoped providers yield shared
    // instances and unscoped ones new instances. A provider that throws stops the construction.
    return newInstance(_sharedPrefsProvider.get(), _apiCacheRepositoryProvider.get(), _accountRepositoryProvider.get(), _breakageRepositoryProvider.get(), _passcodeRepositoryProvider.get(), _loginRepositoryProvider.get(), _messagesRepositoryProvider.get(), _facilityRepositoryProvider.get());
  }

  /**
   * For callers holding javax.inject providers: each is wrapped with Providers.asDaggerProvider
   * before the constructor runs, so the stored fields are always Dagger providers.
   */
  public static LockScreenViewModelImpl_Factory create(
      javax.inject.Provider<SharedPrefs> _sharedPrefsProvider,
      javax.inject.Provider<ApiCacheRepository> _apiCacheRepositoryProvider,
      javax.inject.Provider<AbstractAccountRepository> _accountRepositoryProvider,
      javax.inject.Provider<AbstractBreakageRepository> _breakageRepositoryProvider,
      javax.inject.Provider<AbstractPassCodeRepository> _passcodeRepositoryProvider,
      javax.inject.Provider<AbstractLoginRepository> _loginRepositoryProvider,
      javax.inject.Provider<AbstractMessagesRepository> _messagesRepositoryProvider,
      javax.inject.Provider<AbstractFacilityRepository> _facilityRepositoryProvider) {
    return new LockScreenViewModelImpl_Factory(Providers.asDaggerProvider(_sharedPrefsProvider), Providers.asDaggerProvider(_apiCacheRepositoryProvider), Providers.asDaggerProvider(_accountRepositoryProvider), Providers.asDaggerProvider(_breakageRepositoryProvider), Providers.asDaggerProvider(_passcodeRepositoryProvider), Providers.asDaggerProvider(_loginRepositoryProvider), Providers.asDaggerProvider(_messagesRepositoryProvider), Providers.asDaggerProvider(_facilityRepositoryProvider));
  }

  /**
   * For callers that already hold Dagger providers; these are stored as given, with no wrapping.
   */
  public static LockScreenViewModelImpl_Factory create(
      Provider<SharedPrefs> _sharedPrefsProvider,
      Provider<ApiCacheRepository> _apiCacheRepositoryProvider,
      Provider<AbstractAccountRepository> _accountRepositoryProvider,
      Provider<AbstractBreakageRepository> _breakageRepositoryProvider,
      Provider<AbstractPassCodeRepository> _passcodeRepositoryProvider,
      Provider<AbstractLoginRepository> _loginRepositoryProvider,
      Provider<AbstractMessagesRepository> _messagesRepositoryProvider,
      Provider<AbstractFacilityRepository> _facilityRepositoryProvider) {
    return new LockScreenViewModelImpl_Factory(_sharedPrefsProvider, _apiCacheRepositoryProvider, _accountRepositoryProvider, _breakageRepositoryProvider, _passcodeRepositoryProvider, _loginRepositoryProvider, _messagesRepositoryProvider, _facilityRepositoryProvider);
  }

  /**
   * Builds the view model straight from ready dependencies, without providers. Because get also
   * goes through here, a change to the constructor's parameters only needs this call updated.
   */
  public static LockScreenViewModelImpl newInstance(SharedPrefs _sharedPrefs,
      ApiCacheRepository _apiCacheRepository, AbstractAccountRepository _accountRepository,
      AbstractBreakageRepository _breakageRepository,
      AbstractPassCodeRepository _passcodeRepository,
      AbstractLoginRepository _loginRepository, AbstractMessagesRepository _messagesRepository,
      AbstractFacilityRepository _facilityRepository) {
    return new LockScreenViewModelImpl(_sharedPrefs, _apiCacheRepository, _accountRepository, _breakageRepository, _passcodeRepository, _loginRepository, _messagesRepository, _facilityRepository);
  }
}
