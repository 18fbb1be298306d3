/*
 * Supplies CNDatabase by passing the Context from appContextProvider to DatabaseModule's
 * provideDBInstance on every get(). Nothing here holds the built database. Whether one database is
 * shared depends on the module method or on how this factory is scoped.
 */
package net.mirarel.connectnetwork.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.database.CNDatabase;

public final class DatabaseModule_ProvideDBInstanceFactory implements Factory<CNDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> appContextProvider;

  public DatabaseModule_ProvideDBInstanceFactory(
      DatabaseModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CNDatabase get() {
    // Each call fetches the Context again before reaching the module.
    return provideDBInstance(module, appContextProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider via Providers.asDaggerProvider; the following overload takes a
   * Dagger provider as given.
   */
  public static DatabaseModule_ProvideDBInstanceFactory create(
      DatabaseModule module, javax.inject.Provider<Context> appContextProvider) {
    return new DatabaseModule_ProvideDBInstanceFactory(module, Providers.asDaggerProvider(appContextProvider));
  }

  public static DatabaseModule_ProvideDBInstanceFactory create(
      DatabaseModule module, Provider<Context> appContextProvider) {
    return new DatabaseModule_ProvideDBInstanceFactory(module, appContextProvider);
  }

  /**
   * Static form usable without a factory; a null database from the module throws
   * NullPointerException.
   */
  public static CNDatabase provideDBInstance(DatabaseModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideDBInstance(appContext));
  }
}
