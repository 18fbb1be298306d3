/*
 * Creates PermissionHandlerViewModelImpl objects for Dagger. The two provider fields are fixed
 * when the factory is built. Each get call then asks them for a pass code repository and a
 * SharedPrefs and hands both to newInstance, which runs the view model's constructor. The two
 * create overloads differ only in the kind of provider they accept, and both end in the same
 * constructor.
 */
package net.mirarel.connectnetwork.ui.permission;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.di.SharedPrefs;
import net.mirarel.connectnetwork.service.repository.passcode.AbstractPassCodeRepository;

public final class PermissionHandlerViewModelImpl_Factory implements Factory<PermissionHandlerViewModelImpl> {
  private final Provider<AbstractPassCodeRepository> _passCodeRepositoryProvider;

  private final Provider<SharedPrefs> _sharedPrefsProvider;

  public PermissionHandlerViewModelImpl_Factory(
      Provider<AbstractPassCodeRepository> _passCodeRepositoryProvider,
      Provider<SharedPrefs> _sharedPrefsProvider) {
    this._passCodeRepositoryProvider = _passCodeRepositoryProvider;
    this._sharedPrefsProvider = _sharedPrefsProvider;
  }

  @Override
  public PermissionHandlerViewModelImpl get() {
    // Dependencies are resolved on every get rather than once in the constructor, so each call
    // gets whatever the providers return at that moment. The repository is requested before
    // SharedPrefs.
    return newInstance(_passCodeRepositoryProvider.get(), _sharedPrefsProvider.get());
  }

  public static PermissionHandlerViewModelImpl_Factory create(
      javax.inject.Provider<AbstractPassCodeRepository> _passCodeRepositoryProvider,
      javax.inject.Provider<SharedPrefs> _sharedPrefsProvider) {
    // Wraps the javax.inject providers with Providers.asDaggerProvider, so the stored fields
    // always hold Dagger provider types.
    return new PermissionHandlerViewModelImpl_Factory(Providers.asDaggerProvider(_passCodeRepositoryProvider), Providers.asDaggerProvider(_sharedPrefsProvider));
  }

  public static PermissionHandlerViewModelImpl_Factory create(
      Provider<AbstractPassCodeRepository> _passCodeRepositoryProvider,
      Provider<SharedPrefs> _sharedPrefsProvider) {
    return new PermissionHandlerViewModelImpl_Factory(_passCodeRepositoryProvider, _sharedPrefsProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, with no providers
   * involved.
   */
  public static PermissionHandlerViewModelImpl newInstance(
      AbstractPassCodeRepository _passCodeRepository, SharedPrefs _sharedPrefs) {
    return new PermissionHandlerViewModelImpl(_passCodeRepository, _sharedPrefs);
  }
}
