/*
 * Holds the fully qualified name of ContactsViewModelImpl as a string, matching BindsModule's
 * LazyClassKey.
 */
package net.mirarel.connectnetwork.ui.contacts;

public final class ContactsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.contacts.ContactsViewModelImpl";

  static ContactsViewModelImpl keepFieldType;
}
