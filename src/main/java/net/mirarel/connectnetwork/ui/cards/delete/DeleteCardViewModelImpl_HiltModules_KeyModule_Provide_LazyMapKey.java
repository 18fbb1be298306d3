/*
 * Holds the fully qualified name of DeleteCardViewModelImpl as a string, matching KeyModule's
 * LazyClassKey entry.
 */
package net.mirarel.connectnetwork.ui.cards.delete;

public final class DeleteCardViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.cards.delete.DeleteCardViewModelImpl";

  static DeleteCardViewModelImpl keepFieldType;
}
