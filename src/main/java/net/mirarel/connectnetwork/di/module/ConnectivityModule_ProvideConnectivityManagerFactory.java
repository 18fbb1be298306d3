/*
 * Supplies AbstractConnectivityManager by calling ConnectivityModule's no-argument
 * provideConnectivityManager on each get(). The factory has no other inputs and caches nothing.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.mirarel.connectnetwork.service.utils.AbstractConnectivityManager;

public final class ConnectivityModule_ProvideConnectivityManagerFactory implements Factory<AbstractConnectivityManager> {
  private final ConnectivityModule module;

  /**
   * The module instance is fixed for this factory's whole life.
   */
  public ConnectivityModule_ProvideConnectivityManagerFactory(ConnectivityModule module) {
    this.module = module;
  }

  @Override
  public AbstractConnectivityManager get() {
    return provideConnectivityManager(module);
  }

  public static ConnectivityModule_ProvideConnectivityManagerFactory create(
      ConnectivityModule module) {
    return new ConnectivityModule_ProvideConnectivityManagerFactory(module);
  }

  public static AbstractConnectivityManager provideConnectivityManager(
      ConnectivityModule instance) {
    // A null return from the module throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager());
  }
}
