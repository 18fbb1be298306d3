/*
 * Builds LoginViewModelImpl instances for the dependency graph from eight providers, one per
 * constructor argument. Either create overload or the constructor stores the providers. Each get()
 * then asks every provider for a value and passes the results to newInstance, which calls the
 * LoginViewModelImpl constructor directly. The javax.inject overload wraps each provider with
 * Providers.asDaggerProvider, so both overloads end up with the same field types. Nothing is
 * cached here, so each get() yields a new view model; whether the repositories inside it are
 * shared depends on the providers passed in.
 */
package net.mirarel.connectnetwork.ui.login;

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

/**
 * Suppresses unchecked, raw-type and Kotlin-internal access warnings for the whole factory class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModelImpl_Factory implements Factory<LoginViewModelImpl> {
  // Each provider field is read only in get(). Field order matches the constructor and newInstance
  // parameter order, and get() relies on that because it passes values by position.
  private final Provider<SharedPrefs> _sharedPrefsProvider;

  private final Provider<ApiCacheRepository> _apiCacheRepositoryProvider;

  private final Provider<AbstractLoginRepository> _loginRepositoryProvider;

  private final Provider<AbstractAccountRepository> _accountRepositoryProvider;

  private final Provider<AbstractMessagesRepository> _messagesRepositoryProvider;

  private final Provider<AbstractFacilityRepository> _facilityRepositoryProvider;

  private final Provider<AbstractBreakageRepository> _breakageRepositoryProvider;

  private final Provider<AbstractPassCodeRepository> _passcodeRepositoryProvider;

  // Only stores the providers and calls none of them, so no dependency is resolved until get()
  // runs. A null provider fails only at that point, with a NullPointerException.
  public LoginViewModelImpl_Factory(Provider<SharedPrefs> _sharedPrefsProvider,
      Provider<ApiCacheRepository> _apiCacheRepositoryProvider,
      Provider<AbstractLoginRepository> _loginRepositoryProvider,
      Provider<AbstractAccountRepository> _accountRepositoryProvider,
      Provider<AbstractMessagesRepository> _messagesRepositoryProvider,
      Provider<AbstractFacilityRepository> _facilityRepositoryProvider,
      Provider<AbstractBreakageRepository> _breakageRepositoryProvider,
      Provider<AbstractPassCodeRepository> _passcodeRepositoryProvider) {
    this._sharedPrefsProvider = _sharedPrefsProvider;
    this._apiCacheRepositoryProvider = _apiCacheRepositoryProvider;
    this._loginRepositoryProvider = _loginRepositoryProvider;
    this._accountRepositoryProvider = _accountRepositoryProvider;
    this._messagesRepositoryProvider = _messagesRepositoryProvider;
    this._facilityRepositoryProvider = _facilityRepositoryProvider;
    this._breakageRepositoryProvider = _breakageRepositoryProvider;
    this._passcodeRepositoryProvider = _passcodeRepositoryProvider;
  }

  @Override
  public LoginViewModelImpl get() {
    // Resolves the providers left to right, from SharedPrefs first to the pass-code repository
    // last. An exception from any provider aborts the call before the view model is constructed.
    return newInstance(_sharedPrefsProvider.get(), _apiCacheRepositoryProvider.get(), _loginRepositoryProvider.get(), _accountRepositoryProvider.get(), _messagesRepositoryProvider.get(), _facilityRepositoryProvider.get(), _breakageRepositoryProvider.get(), _passcodeRepositoryProvider.get());
  }

  // Entry point for callers holding javax.inject providers. Each one is wrapped so it fits the
  // dagger.internal.Provider field type.
  public static LoginViewModelImpl_Factory create(
      javax.inject.Provider<SharedPrefs> _sharedPrefsProvider,
      javax.inject.Provider<ApiCacheRepository> _apiCacheRepositoryProvider,
      javax.inject.Provider<AbstractLoginRepository> _loginRepositoryProvider,
      javax.inject.Provider<AbstractAccountRepository> _accountRepositoryProvider,
      javax.inject.Provider<AbstractMessagesRepository> _messagesRepositoryProvider,
      javax.inject.Provider<AbstractFacilityRepository> _facilityRepositoryProvider,
      javax.inject.Provider<AbstractBreakageRepository> _breakageRepositoryProvider,
      javax.inject.Provider<AbstractPassCodeRepository> _passcodeRepositoryProvider) {
    // Wrapping keeps the argument order unchanged, so position n in this call still maps to
    // constructor parameter n.
    return new LoginViewModelImpl_Factory(Providers.asDaggerProvider(_sharedPrefsProvider), Providers.asDaggerProvider(_apiCacheRepositoryProvider), Providers.asDaggerProvider(_loginRepositoryProvider), Providers.asDaggerProvider(_accountRepositoryProvider), Providers.asDaggerProvider(_messagesRepositoryProvider), Providers.asDaggerProvider(_facilityRepositoryProvider), Providers.asDaggerProvider(_breakageRepositoryProvider), Providers.asDaggerProvider(_passcodeRepositoryProvider));
  }

  // Overload for callers that already hold dagger.internal providers; they are stored as given,
  // with no wrapping.
  public static LoginViewModelImpl_Factory create(Provider<SharedPrefs> _sharedPrefsProvider,
      Provider<ApiCacheRepository> _apiCacheRepositoryProvider,
      Provider<AbstractLoginRepository> _loginRepositoryProvider,
      Provider<AbstractAccountRepository> _accountRepositoryProvider,
      Provider<AbstractMessagesRepository> _messagesRepositoryProvider,
      Provider<AbstractFacilityRepository> _facilityRepositoryProvider,
      Provider<AbstractBreakageRepository> _breakageRepositoryProvider,
      Provider<AbstractPassCodeRepository> _passcodeRepositoryProvider) {
    return new LoginViewModelImpl_Factory(_sharedPrefsProvider, _apiCacheRepositoryProvider, _loginRepositoryProvider, _accountRepositoryProvider, _messagesRepositoryProvider, _facilityRepositoryProvider, _breakageRepositoryProvider, _passcodeRepositoryProvider);
  }

  // Constructs the view model straight from already-resolved values, bypassing the providers, for
  // example to pass hand-built repositories.
  public static LoginViewModelImpl newInstance(SharedPrefs _sharedPrefs,
      ApiCacheRepository _apiCacheRepository, AbstractLoginRepository _loginRepository,
      AbstractAccountRepository _accountRepository,
      AbstractMessagesRepository _messagesRepository,
      AbstractFacilityRepository _facilityRepository,
      AbstractBreakageRepository _breakageRepository,
      AbstractPassCodeRepository _passcodeRepository) {
    return new LoginViewModelImpl(_sharedPrefs, _apiCacheRepository, _loginRepository, _accountRepository, _messagesRepository, _facilityRepository, _breakageRepository, _passcodeRepository);
  }
}
