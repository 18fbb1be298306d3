/*
 * Class-name string for the add-card view model's lazy key, with a typed field that refers to that
 * class.
 */
package net.mirarel.connectnetwork.ui.cards.add;

public final class AddACardViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.cards.add.AddACardViewModelImpl";

  static AddACardViewModelImpl keepFieldType;
}
