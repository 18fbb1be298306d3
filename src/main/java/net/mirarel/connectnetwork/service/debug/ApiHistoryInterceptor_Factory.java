/*
 * Builds ApiHistoryInterceptor objects for Dagger: the factory keeps a provider of the history
 * repository, and each get call pulls a repository from it and passes it to the constructor
 * through newInstance. The two create overloads take either a javax.inject provider or a Dagger
 * provider, and the first wraps its argument so that both paths store the same provider type.
 */
package net.mirarel.connectnetwork.service.debug;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.repository.debug.AbstractApiHistoryRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiHistoryInterceptor_Factory implements Factory<ApiHistoryInterceptor> {
  private final Provider<AbstractApiHistoryRepository> apiHistoryRepositoryProvider;

  public ApiHistoryInterceptor_Factory(
      Provider<AbstractApiHistoryRepository> apiHistoryRepositoryProvider) {
    this.apiHistoryRepositoryProvider = apiHistoryRepositoryProvider;
  }

  @Override
  public ApiHistoryInterceptor get() {
    // Builds a new interceptor on every call, and whether the repository is shared between them
    // depends on the provider's scope.
    return newInstance(apiHistoryRepositoryProvider.get());
  }

  public static ApiHistoryInterceptor_Factory create(
      javax.inject.Provider<AbstractApiHistoryRepository> apiHistoryRepositoryProvider) {
    return new ApiHistoryInterceptor_Factory(Providers.asDaggerProvider(apiHistoryRepositoryProvider));
  }

  public static ApiHistoryInterceptor_Factory create(
      Provider<AbstractApiHistoryRepository> apiHistoryRepositoryProvider) {
    return new ApiHistoryInterceptor_Factory(apiHistoryRepositoryProvider);
  }

  public static ApiHistoryInterceptor newInstance(
      AbstractApiHistoryRepository apiHistoryRepository) {
    return new ApiHistoryInterceptor(apiHistoryRepository);
  }
}
