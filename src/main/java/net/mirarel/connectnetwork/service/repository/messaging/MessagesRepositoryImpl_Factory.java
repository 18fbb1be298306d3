/*
 * Builds MessagesRepositoryImpl for Dagger from three providers, for SharedPrefs, MessagesApi and
 * ApiCacheRepository. The providers are held from construction and resolved only when get runs,
 * which hands the three values to newInstance in constructor order. The static create overloads
 * accept either dagger.internal or javax.inject providers, wrapping the latter so both paths reach
 * the same constructor.
 */
package net.mirarel.connectnetwork.service.repository.messaging;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.di.SharedPrefs;
import net.mirarel.connectnetwork.service.remote.messaging.MessagesApi;
import net.mirarel.connectnetwork.service.repository.ApiCacheRepository;

public final class MessagesRepositoryImpl_Factory implements Factory<MessagesRepositoryImpl> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<MessagesApi> messagesApiProvider;

  private final Provider<ApiCacheRepository> cacheRepositoryProvider;

  public MessagesRepositoryImpl_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<MessagesApi> messagesApiProvider,
      Provider<ApiCacheRepository> cacheRepositoryProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.messagesApiProvider = messagesApiProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public MessagesRepositoryImpl get() {
    // Resolves the providers left to right on every call, so a new repository is built each time
    // unless a provider itself returns a shared object; an exception from any provider propagates
    // and no repository is built.
    return newInstance(sharedPrefsProvider.get(), messagesApiProvider.get(), cacheRepositoryProvider.get());
  }

  public static MessagesRepositoryImpl_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<MessagesApi> messagesApiProvider,
      Provider<ApiCacheRepository> cacheRepositoryProvider) {
    return new MessagesRepositoryImpl_Factory(sharedPrefsProvider, messagesApiProvider, cacheRepositoryProvider);
  }

  public static MessagesRepositoryImpl_Factory create(
      javax.inject.Provider<SharedPrefs> sharedPrefsProvider,
      javax.inject.Provider<MessagesApi> messagesApiProvider,
      javax.inject.Provider<ApiCacheRepository> cacheRepositoryProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider so the single
    // constructor, which takes dagger.internal providers, serves both overloads.
    return new MessagesRepositoryImpl_Factory(Providers.asDaggerProvider(sharedPrefsProvider), Providers.asDaggerProvider(messagesApiProvider), Providers.asDaggerProvider(cacheRepositoryProvider));
  }

  public static MessagesRepositoryImpl newInstance(SharedPrefs sharedPrefs, MessagesApi messagesApi,
      ApiCacheRepository cacheRepository) {
    return new MessagesRepositoryImpl(sharedPrefs, messagesApi, cacheRepository);
  }
}
