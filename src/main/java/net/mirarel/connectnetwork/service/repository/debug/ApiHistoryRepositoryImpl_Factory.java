/*
 * Builds ApiHistoryRepositoryImpl objects for Dagger from a single CNDatabase provider, which is
 * queried only inside get(). Each get() passes the database it receives to newInstance and so
 * constructs a new repository.
 */
package net.mirarel.connectnetwork.service.repository.debug;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.database.CNDatabase;

public final class ApiHistoryRepositoryImpl_Factory implements Factory<ApiHistoryRepositoryImpl> {
  private final Provider<CNDatabase> databaseProvider;

  public ApiHistoryRepositoryImpl_Factory(Provider<CNDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ApiHistoryRepositoryImpl get() {
    return newInstance(databaseProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider before storing it, while the
   * overload below keeps a dagger provider as it is.
   */
  public static ApiHistoryRepositoryImpl_Factory create(
      javax.inject.Provider<CNDatabase> databaseProvider) {
    return new ApiHistoryRepositoryImpl_Factory(Providers.asDaggerProvider(databaseProvider));
  }

  public static ApiHistoryRepositoryImpl_Factory create(Provider<CNDatabase> databaseProvider) {
    return new ApiHistoryRepositoryImpl_Factory(databaseProvider);
  }

  public static ApiHistoryRepositoryImpl newInstance(CNDatabase database) {
    return new ApiHistoryRepositoryImpl(database);
  }
}
