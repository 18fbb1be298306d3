/*
 * Hook through which the Dagger component injects TransactionsFragment's dependencies.
 */
package net.mirarel.connectnetwork.ui.payments.transactions;

public interface TransactionsFragment_GeneratedInjector {
  void injectTransactionsFragment(TransactionsFragment transactionsFragment);
}
