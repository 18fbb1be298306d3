/*
 * Builds ApiHistoryViewModelImpl instances for the Dagger graph from two providers, one for the
 * history repository and one for a coroutine dispatcher. The constructor only stores the
 * providers, and each get() call pulls a value from both and passes them to newInstance, so every
 * call yields a fresh view model.
 */
package net.mirarel.connectnetwork.ui.debug;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

import net.mirarel.connectnetwork.service.repository.debug.AbstractApiHistoryRepository;

public final class ApiHistoryViewModelImpl_Factory implements Factory<ApiHistoryViewModelImpl> {
  private final Provider<AbstractApiHistoryRepository> apiHistoryRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ApiHistoryViewModelImpl_Factory(
      Provider<AbstractApiHistoryRepository> apiHistoryRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiHistoryRepositoryProvider = apiHistoryRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ApiHistoryViewModelImpl get() {
    // Both providers are queried on every call, repository first. Whether they return shared or
    // new objects depends on their own bindings.
    return newInstance(apiHistoryRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ApiHistoryViewModelImpl_Factory create(
      javax.inject.Provider<AbstractApiHistoryRepository> apiHistoryRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Wraps the javax.inject providers as Dagger providers, so both create overloads lead to the
    // same constructor.
    return new ApiHistoryViewModelImpl_Factory(Providers.asDaggerProvider(apiHistoryRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static ApiHistoryViewModelImpl_Factory create(
      Provider<AbstractApiHistoryRepository> apiHistoryRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ApiHistoryViewModelImpl_Factory(apiHistoryRepositoryProvider, dispatcherProvider);
  }

  public static ApiHistoryViewModelImpl newInstance(
      AbstractApiHistoryRepository apiHistoryRepository, CoroutineDispatcher dispatcher) {
    return new ApiHistoryViewModelImpl(apiHistoryRepository, dispatcher);
  }
}
