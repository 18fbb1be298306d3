/*
 * Holds the fully qualified name of DeleteCardViewModelImpl as a string, matching BindsModule's
 * LazyClassKey binding.
 */
package net.mirarel.connectnetwork.ui.cards.delete;

public final class DeleteCardViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.cards.delete.DeleteCardViewModelImpl";

  static DeleteCardViewModelImpl keepFieldType;
}
