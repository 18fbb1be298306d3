/*
 * Builds MenuViewModelImpl instances from six providers, one per constructor argument. Either
 * create overload or the constructor stores them. Each get() resolves every provider and hands the
 * values to newInstance, which calls the MenuViewModelImpl constructor. Here the parameter order
 * runs from account to SharedPrefs, which differs from the login factory, so arguments cannot be
 * copied between the two by position.
 */
package net.mirarel.connectnetwork.ui.menu;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.di.SharedPrefs;
import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository;
import net.mirarel.connectnetwork.service.repository.breakage.AbstractBreakageRepository;
import net.mirarel.connectnetwork.service.repository.facility.AbstractFacilityRepository;
import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository;
import net.mirarel.connectnetwork.service.repository.passcode.AbstractPassCodeRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuViewModelImpl_Factory implements Factory<MenuViewModelImpl> {
  // Field order matches the constructor and newInstance parameters, and get() passes the resolved
  // values by that position.
  private final Provider<AbstractAccountRepository> _accountRepositoryProvider;

  private final Provider<AbstractBreakageRepository> _breakageRepositoryProvider;

  private final Provider<AbstractFacilityRepository> _facilityRepositoryProvider;

  private final Provider<AbstractMessagesRepository> _messageRepositoryProvider;

  private final Provider<AbstractPassCodeRepository> _passCodeRepositoryProvider;

  private final Provider<SharedPrefs> _sharedPrefsProvider;

  // Only stores the providers; nothing is resolved until get(), where a null provider would throw.
  public MenuViewModelImpl_Factory(Provider<AbstractAccountRepository> _accountRepositoryProvider,
      Provider<AbstractBreakageRepository> _breakageRepositoryProvider,
      Provider<AbstractFacilityRepository> _facilityRepositoryProvider,
      Provider<AbstractMessagesRepository> _messageRepositoryProvider,
      Provider<AbstractPassCodeRepository> _passCodeRepositoryProvider,
      Provider<SharedPrefs> _sharedPrefsProvider) {
    this._accountRepositoryProvider = _accountRepositoryProvider;
    this._breakageRepositoryProvider = _breakageRepositoryProvider;
    this._facilityRepositoryProvider = _facilityRepositoryProvider;
    this._messageRepositoryProvider = _messageRepositoryProvider;
    this._passCodeRepositoryProvider = _passCodeRepositoryProvider;
    this._sharedPrefsProvider = _sharedPrefsProvider;
  }

  @Override
  public MenuViewModelImpl get() {
    // Resolves the providers left to right, from the account repository first to SharedPrefs last,
    // and returns a new instance each time. A failing provider stops construction.
    return newInstance(_accountRepositoryProvider.get(), _breakageRepositoryProvider.get(), _facilityRepositoryProvider.get(), _messageRepositoryProvider.get(), _passCodeRepositoryProvider.get(), _sharedPrefsProvider.get());
  }

  // Wraps each javax.inject provider so it fits the dagger.internal.Provider field type, keeping
  // the argument order.
  public static MenuViewModelImpl_Factory create(
      javax.inject.Provider<AbstractAccountRepository> _accountRepositoryProvider,
      javax.inject.Provider<AbstractBreakageRepository> _breakageRepositoryProvider,
      javax.inject.Provider<AbstractFacilityRepository> _facilityRepositoryProvider,
      javax.inject.Provider<AbstractMessagesRepository> _messageRepositoryProvider,
      javax.inject.Provider<AbstractPassCodeRepository> _passCodeRepositoryProvider,
      javax.inject.Provider<SharedPrefs> _sharedPrefsProvider) {
    return new MenuViewModelImpl_Factory(Providers.asDaggerProvider(_accountRepositoryProvider), Providers.asDaggerProvider(_breakageRepositoryProvider), Providers.asDaggerProvider(_facilityRepositoryProvider), Providers.asDaggerProvider(_messageRepositoryProvider), Providers.asDaggerProvider(_passCodeRepositoryProvider), Providers.asDaggerProvider(_sharedPrefsProvider));
  }

  // Overload that stores dagger.internal providers as given.
  public static MenuViewModelImpl_Factory create(
      Provider<AbstractAccountRepository> _accountRepositoryProvider,
      Provider<AbstractBreakageRepository> _breakageRepositoryProvider,
      Provider<AbstractFacilityRepository> _facilityRepositoryProvider,
      Provider<AbstractMessagesRepository> _messageRepositoryProvider,
      Provider<AbstractPassCodeRepository> _passCodeRepositoryProvider,
      Provider<SharedPrefs> _sharedPrefsProvider) {
    return new MenuViewModelImpl_Factory(_accountRepositoryProvider, _breakageRepositoryProvider, _facilityRepositoryProvider, _messageRepositoryProvider, _passCodeRepositoryProvider, _sharedPrefsProvider);
  }

  // Constructs the view model straight from resolved values, skipping the providers.
  public static MenuViewModelImpl newInstance(AbstractAccountRepository _accountRepository,
      AbstractBreakageRepository _breakageRepository,
      AbstractFacilityRepository _facilityRepository,
      AbstractMessagesRepository _messageRepository,
      AbstractPassCodeRepository _passCodeRepository, SharedPrefs _sharedPrefs) {
    return new MenuViewModelImpl(_accountRepository, _breakageRepository, _facilityRepository, _messageRepository, _passCodeRepository, _sharedPrefs);
  }
}
