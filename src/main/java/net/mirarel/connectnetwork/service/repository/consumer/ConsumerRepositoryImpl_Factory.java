/*
 * Builds ConsumerRepositoryImpl objects for Dagger from a ConsumerApi provider and an
 * AbstractAccountRepository provider. Nothing is resolved when the factory is made. get() asks
 * each provider for a value, consumer API first, and newInstance passes them to the repository
 * constructor, so each get() yields a separate repository object.
 */
package net.mirarel.connectnetwork.service.repository.consumer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.remote.consumer.ConsumerApi;
import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository;

public final class ConsumerRepositoryImpl_Factory implements Factory<ConsumerRepositoryImpl> {
  private final Provider<ConsumerApi> _consumerApiProvider;

  private final Provider<AbstractAccountRepository> _accountRepositoryProvider;

  public ConsumerRepositoryImpl_Factory(Provider<ConsumerApi> _consumerApiProvider,
      Provider<AbstractAccountRepository> _accountRepositoryProvider) {
    this._consumerApiProvider = _consumerApiProvider;
    this._accountRepositoryProvider = _accountRepositoryProvider;
  }

  @Override
  public ConsumerRepositoryImpl get() {
    // The account repository is fetched on every call, so whether repositories share it depends on
    // how its provider is scoped.
    return newInstance(_consumerApiProvider.get(), _accountRepositoryProvider.get());
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider so that one constructor serves
   * both provider kinds.
   */
  public static ConsumerRepositoryImpl_Factory create(
      javax.inject.Provider<ConsumerApi> _consumerApiProvider,
      javax.inject.Provider<AbstractAccountRepository> _accountRepositoryProvider) {
    return new ConsumerRepositoryImpl_Factory(Providers.asDaggerProvider(_consumerApiProvider), Providers.asDaggerProvider(_accountRepositoryProvider));
  }

  public static ConsumerRepositoryImpl_Factory create(
      Provider<ConsumerApi> _consumerApiProvider,
      Provider<AbstractAccountRepository> _accountRepositoryProvider) {
    return new ConsumerRepositoryImpl_Factory(_consumerApiProvider, _accountRepositoryProvider);
  }

  public static ConsumerRepositoryImpl newInstance(ConsumerApi _consumerApi,
      AbstractAccountRepository _accountRepository) {
    return new ConsumerRepositoryImpl(_consumerApi, _accountRepository);
  }
}
