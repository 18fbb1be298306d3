/*
 * Builds an AbstractConsumerRepository from a ConsumerApi and an AbstractAccountRepository.
 * Because of that second dependency, resolving this factory also resolves whatever supplies the
 * account repository. Both providers are stored at construction and resolved only in get(). get()
 * passes them to the static provideConsumerRepository, which delegates to
 * RepositoryModule.INSTANCE and rejects a null result. Nothing is cached here, so each get() asks
 * both providers and the module again.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.remote.consumer.ConsumerApi;
import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository;
import net.mirarel.connectnetwork.service.repository.consumer.AbstractConsumerRepository;

public final class RepositoryModule_ProvideConsumerRepositoryFactory implements Factory<AbstractConsumerRepository> {
  private final Provider<ConsumerApi> consumerApiProvider;

  /**
   * The provider is held rather than a repository, so the account repository is not built until
   * get() runs.
   */
  private final Provider<AbstractAccountRepository> accountRepositoryProvider;

  public RepositoryModule_ProvideConsumerRepositoryFactory(
      Provider<ConsumerApi> consumerApiProvider,
      Provider<AbstractAccountRepository> accountRepositoryProvider) {
    this.consumerApiProvider = consumerApiProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AbstractConsumerRepository get() {
    // The ConsumerApi is resolved before the account repository, matching
    // provideConsumerRepository's parameter order.
    return provideConsumerRepository(consumerApiProvider.get(), accountRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideConsumerRepositoryFactory create(
      javax.inject.Provider<ConsumerApi> consumerApiProvider,
      javax.inject.Provider<AbstractAccountRepository> accountRepositoryProvider) {
    // Both javax.inject providers are wrapped with Providers.asDaggerProvider so the single
    // constructor can take them.
    return new RepositoryModule_ProvideConsumerRepositoryFactory(Providers.asDaggerProvider(consumerApiProvider), Providers.asDaggerProvider(accountRepositoryProvider));
  }

  public static RepositoryModule_ProvideConsumerRepositoryFactory create(
      Provider<ConsumerApi> consumerApiProvider,
      Provider<AbstractAccountRepository> accountRepositoryProvider) {
    return new RepositoryModule_ProvideConsumerRepositoryFactory(consumerApiProvider, accountRepositoryProvider);
  }

  public static AbstractConsumerRepository provideConsumerRepository(
      ConsumerApi consumerApi, AbstractAccountRepository accountRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideConsumerRepository(consumerApi, accountRepository));
  }
}
