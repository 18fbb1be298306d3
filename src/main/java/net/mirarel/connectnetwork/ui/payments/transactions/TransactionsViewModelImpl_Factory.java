/*
 * Builds TransactionsViewModelImpl instances for Dagger from one transaction repository provider.
 * A create overload builds the factory. Each get call fetches a repository and hands it to
 * newInstance, which calls the constructor, and nothing is cached here.
 */
package net.mirarel.connectnetwork.ui.payments.transactions;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.repository.transaction.AbstractTransactionRepository;

public final class TransactionsViewModelImpl_Factory implements Factory<TransactionsViewModelImpl> {
  private final Provider<AbstractTransactionRepository> _transactionRepositoryProvider;

  public TransactionsViewModelImpl_Factory(
      Provider<AbstractTransactionRepository> _transactionRepositoryProvider) {
    this._transactionRepositoryProvider = _transactionRepositoryProvider;
  }

  @Override
  public TransactionsViewModelImpl get() {
    return newInstance(_transactionRepositoryProvider.get());
  }

  /**
   * Adapts a javax.inject provider to Dagger's Provider type with Providers.asDaggerProvider
   * before the factory is built.
   */
  public static TransactionsViewModelImpl_Factory create(
      javax.inject.Provider<AbstractTransactionRepository> _transactionRepositoryProvider) {
    return new TransactionsViewModelImpl_Factory(Providers.asDaggerProvider(_transactionRepositoryProvider));
  }

  public static TransactionsViewModelImpl_Factory create(
      Provider<AbstractTransactionRepository> _transactionRepositoryProvider) {
    return new TransactionsViewModelImpl_Factory(_transactionRepositoryProvider);
  }

  /**
   * Constructs the view model from a ready repository, and get routes through it.
   */
  public static TransactionsViewModelImpl newInstance(
      AbstractTransactionRepository _transactionRepository) {
    return new TransactionsViewModelImpl(_transactionRepository);
  }
}
