/*
 * Gives the map key as a class-name string, and keepFieldType's declared type references the same
 * class.
 */
package net.mirarel.connectnetwork.ui.messaging;

public final class MessagesViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static MessagesViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.messaging.MessagesViewModelImpl";
}
