/*
 * Holds the fully qualified name of ManageCardsViewModelImpl as a string, matching BindsModule's
 * LazyClassKey binding.
 */
package net.mirarel.connectnetwork.ui.cards.manage;

public final class ManageCardsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.cards.manage.ManageCardsViewModelImpl";

  static ManageCardsViewModelImpl keepFieldType;
}
