/*
 * Supplies the CoroutineDispatcher returned by DispatcherModule's provideIODispatcher. It calls
 * that method afresh on each get() and rejects a null result with NullPointerException.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_ProvideIODispatcherFactory implements Factory<CoroutineDispatcher> {
  private final DispatcherModule module;

  public DispatcherModule_ProvideIODispatcherFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideIODispatcher(module);
  }

  /**
   * Takes only the module, since the dispatcher needs no other inputs.
   */
  public static DispatcherModule_ProvideIODispatcherFactory create(DispatcherModule module) {
    return new DispatcherModule_ProvideIODispatcherFactory(module);
  }

  public static CoroutineDispatcher provideIODispatcher(DispatcherModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIODispatcher());
  }
}
