/*
 * Builds the passcode repository for dependency injection: get() takes a SharedPrefs from its
 * provider and hands it to the RepositoryModule singleton, and the two static create overloads
 * build the factory from either a javax.inject or a Dagger provider.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.di.SharedPrefs;
import net.mirarel.connectnetwork.service.repository.passcode.AbstractPassCodeRepository;

public final class RepositoryModule_ProvidePasscodeRepositoryFactory implements Factory<AbstractPassCodeRepository> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public RepositoryModule_ProvidePasscodeRepositoryFactory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public AbstractPassCodeRepository get() {
    // SharedPrefs is resolved on every call and nothing here caches the repository, so each get()
    // runs the module method again.
    return providePasscodeRepository(sharedPrefsProvider.get());
  }

  public static RepositoryModule_ProvidePasscodeRepositoryFactory create(
      javax.inject.Provider<SharedPrefs> sharedPrefsProvider) {
    return new RepositoryModule_ProvidePasscodeRepositoryFactory(Providers.asDaggerProvider(sharedPrefsProvider));
  }

  public static RepositoryModule_ProvidePasscodeRepositoryFactory create(
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new RepositoryModule_ProvidePasscodeRepositoryFactory(sharedPrefsProvider);
  }

  public static AbstractPassCodeRepository providePasscodeRepository(SharedPrefs sharedPrefs) {
    // checkNotNullFromProvides turns a null from the module into an immediate exception instead of
    // an injected null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePasscodeRepository(sharedPrefs));
  }
}
