/*
 * Supplies an AbstractMessagesRepository to Dagger by delegating to
 * RepositoryModule.INSTANCE.provideMessagingRepository. The constructor stores providers for
 * SharedPrefs, MessagesApi and ApiCacheRepository. Each get() resolves all three and passes them
 * through the static provideMessagingRepository. The factory caches nothing, so any reuse of
 * instances depends on the providers and the module. Either create overload builds the factory;
 * the javax.inject one first wraps its providers.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.di.SharedPrefs;
import net.mirarel.connectnetwork.service.remote.messaging.MessagesApi;
import net.mirarel.connectnetwork.service.repository.ApiCacheRepository;
import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository;

public final class RepositoryModule_ProvideMessagingRepositoryFactory implements Factory<AbstractMessagesRepository> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<MessagesApi> messagesApiProvider;

  private final Provider<ApiCacheRepository> cacheRepositoryProvider;

  public RepositoryModule_ProvideMessagingRepositoryFactory(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<MessagesApi> messagesApiProvider,
      Provider<ApiCacheRepository> cacheRepositoryProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.messagesApiProvider = messagesApiProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public AbstractMessagesRepository get() {
    // Arguments are evaluated left to right, so the providers are asked in field order. An
    // exception from any of them leaves get() before the module method runs.
    return provideMessagingRepository(sharedPrefsProvider.get(), messagesApiProvider.get(), cacheRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideMessagingRepositoryFactory create(
      javax.inject.Provider<SharedPrefs> sharedPrefsProvider,
      javax.inject.Provider<MessagesApi> messagesApiProvider,
      javax.inject.Provider<ApiCacheRepository> cacheRepositoryProvider) {
    // Providers.asDaggerProvider adapts each javax.inject.Provider to the Dagger Provider type the
    // constructor requires.
    return new RepositoryModule_ProvideMessagingRepositoryFactory(Providers.asDaggerProvider(sharedPrefsProvider), Providers.asDaggerProvider(messagesApiProvider), Providers.asDaggerProvider(cacheRepositoryProvider));
  }

  public static RepositoryModule_ProvideMessagingRepositoryFactory create(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<MessagesApi> messagesApiProvider,
      Provider<ApiCacheRepository> cacheRepositoryProvider) {
    return new RepositoryModule_ProvideMessagingRepositoryFactory(sharedPrefsProvider, messagesApiProvider, cacheRepositoryProvider);
  }

  public static AbstractMessagesRepository provideMessagingRepository(
      SharedPrefs sharedPrefs, MessagesApi messagesApi, ApiCacheRepository cacheRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMessagingRepository(sharedPrefs, messagesApi, cacheRepository));
  }
}
