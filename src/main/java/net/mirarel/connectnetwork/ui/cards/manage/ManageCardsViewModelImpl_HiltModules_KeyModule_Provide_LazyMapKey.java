/*
 * Holds the fully qualified name of ManageCardsViewModelImpl as a string, matching KeyModule's
 * LazyClassKey entry.
 */
package net.mirarel.connectnetwork.ui.cards.manage;

public final class ManageCardsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.cards.manage.ManageCardsViewModelImpl";

  static ManageCardsViewModelImpl keepFieldType;
}
