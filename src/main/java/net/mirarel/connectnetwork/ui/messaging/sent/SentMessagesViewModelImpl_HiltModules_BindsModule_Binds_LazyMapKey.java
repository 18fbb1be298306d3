/*
 * Records the fully qualified class name that serves as the lazy map key for the BindsModule
 * binding of SentMessagesViewModelImpl.
 */
package net.mirarel.connectnetwork.ui.messaging.sent;

public final class SentMessagesViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.messaging.sent.SentMessagesViewModelImpl";

  static SentMessagesViewModelImpl keepFieldType;
}
