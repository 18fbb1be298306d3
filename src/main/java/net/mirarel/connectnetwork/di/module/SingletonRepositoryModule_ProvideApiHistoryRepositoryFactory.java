/*
 * Provides the API history repository for dependency injection from the app's database. Unlike the
 * RepositoryModule factories, it holds a SingletonRepositoryModule instance passed in at creation.
 * It calls the provider method on that instance, together with the database taken from its
 * provider when get() runs.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.database.CNDatabase;
import net.mirarel.connectnetwork.service.repository.debug.AbstractApiHistoryRepository;

public final class SingletonRepositoryModule_ProvideApiHistoryRepositoryFactory implements Factory<AbstractApiHistoryRepository> {
  /**
   * Module instance whose provideApiHistoryRepository method builds the result. It is stored per
   * factory rather than reached through a static singleton.
   */
  private final SingletonRepositoryModule module;

  private final Provider<CNDatabase> databaseProvider;

  public SingletonRepositoryModule_ProvideApiHistoryRepositoryFactory(
      SingletonRepositoryModule module, Provider<CNDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AbstractApiHistoryRepository get() {
    return provideApiHistoryRepository(module, databaseProvider.get());
  }

  public static SingletonRepositoryModule_ProvideApiHistoryRepositoryFactory create(
      SingletonRepositoryModule module, javax.inject.Provider<CNDatabase> databaseProvider) {
    return new SingletonRepositoryModule_ProvideApiHistoryRepositoryFactory(module, Providers.asDaggerProvider(databaseProvider));
  }

  public static SingletonRepositoryModule_ProvideApiHistoryRepositoryFactory create(
      SingletonRepositoryModule module, Provider<CNDatabase> databaseProvider) {
    return new SingletonRepositoryModule_ProvideApiHistoryRepositoryFactory(module, databaseProvider);
  }

  public static AbstractApiHistoryRepository provideApiHistoryRepository(
      SingletonRepositoryModule instance, CNDatabase database) {
    // Throws through checkNotNullFromProvides if the module instance returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiHistoryRepository(database));
  }
}
