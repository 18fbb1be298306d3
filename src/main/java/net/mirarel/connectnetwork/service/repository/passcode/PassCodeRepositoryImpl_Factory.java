/*
 * Builds PassCodeRepositoryImpl for Dagger from a single SharedPrefs provider, resolving it only
 * when get is called and passing the result to newInstance.
 */
package net.mirarel.connectnetwork.service.repository.passcode;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.di.SharedPrefs;

public final class PassCodeRepositoryImpl_Factory implements Factory<PassCodeRepositoryImpl> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public PassCodeRepositoryImpl_Factory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public PassCodeRepositoryImpl get() {
    return newInstance(sharedPrefsProvider.get());
  }

  public static PassCodeRepositoryImpl_Factory create(Provider<SharedPrefs> sharedPrefsProvider) {
    return new PassCodeRepositoryImpl_Factory(sharedPrefsProvider);
  }

  public static PassCodeRepositoryImpl_Factory create(
      javax.inject.Provider<SharedPrefs> sharedPrefsProvider) {
    // Wraps the javax.inject provider so it fits the constructor's dagger.internal.Provider
    // parameter; both create overloads yield the same factory type.
    return new PassCodeRepositoryImpl_Factory(Providers.asDaggerProvider(sharedPrefsProvider));
  }

  /**
   * Builds the repository directly from an already resolved SharedPrefs, bypassing the provider.
   */
  public static PassCodeRepositoryImpl newInstance(SharedPrefs sharedPrefs) {
    return new PassCodeRepositoryImpl(sharedPrefs);
  }
}
