/*
 * Supplies the fully qualified class name that the BindsModule map entry uses as its lazy key.
 */
package net.mirarel.connectnetwork.ui.payments.transactions;

public final class TransactionsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static TransactionsViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.payments.transactions.TransactionsViewModelImpl";
}
