/*
 * Builds a SplashActivityViewModelImpl from a SharedPrefs provider and an
 * AbstractConnectivityManager provider. A caller obtains the factory through either create
 * overload, and each get call then asks both providers for a value and passes the two to
 * newInstance.
 */
package net.mirarel.connectnetwork.ui.splashscreen;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.di.SharedPrefs;
import net.mirarel.connectnetwork.service.utils.AbstractConnectivityManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashActivityViewModelImpl_Factory implements Factory<SplashActivityViewModelImpl> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AbstractConnectivityManager> connectivityManagerProvider;

  public SplashActivityViewModelImpl_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AbstractConnectivityManager> connectivityManagerProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public SplashActivityViewModelImpl get() {
    // Both providers are queried again on every call and nothing is cached here, so whether calls
    // share dependency instances depends only on the providers passed in.
    return newInstance(sharedPrefsProvider.get(), connectivityManagerProvider.get());
  }

  public static SplashActivityViewModelImpl_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AbstractConnectivityManager> connectivityManagerProvider) {
    return new SplashActivityViewModelImpl_Factory(sharedPrefsProvider, connectivityManagerProvider);
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider, so this overload produces
  // the same factory as the one above.
  public static SplashActivityViewModelImpl_Factory create(
      javax.inject.Provider<SharedPrefs> sharedPrefsProvider,
      javax.inject.Provider<AbstractConnectivityManager> connectivityManagerProvider) {
    return new SplashActivityViewModelImpl_Factory(Providers.asDaggerProvider(sharedPrefsProvider), Providers.asDaggerProvider(connectivityManagerProvider));
  }

  // Lets a caller that already holds both dependencies build the view model without going through
  // the providers.
  public static SplashActivityViewModelImpl newInstance(SharedPrefs sharedPrefs,
      AbstractConnectivityManager connectivityManager) {
    return new SplashActivityViewModelImpl(sharedPrefs, connectivityManager);
  }
}
