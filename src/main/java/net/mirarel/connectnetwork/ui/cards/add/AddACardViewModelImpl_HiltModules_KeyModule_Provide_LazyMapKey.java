/*
 * The same class-name key string for the add-card view model, here for the key module's binding.
 */
package net.mirarel.connectnetwork.ui.cards.add;

public final class AddACardViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.cards.add.AddACardViewModelImpl";

  static AddACardViewModelImpl keepFieldType;
}
