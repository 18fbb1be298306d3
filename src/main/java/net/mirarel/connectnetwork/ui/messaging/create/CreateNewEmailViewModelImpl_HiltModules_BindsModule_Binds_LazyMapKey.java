/*
 * Supplies the string form of the CreateNewEmailViewModelImpl map key, and keepFieldType's
 * declared type references that class.
 */
package net.mirarel.connectnetwork.ui.messaging.create;

public final class CreateNewEmailViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static CreateNewEmailViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.messaging.create.CreateNewEmailViewModelImpl";
}
