/*
 * Records the fully qualified class name that serves as the lazy map key for the KeyModule binding
 * of InboxViewModelImpl.
 */
package net.mirarel.connectnetwork.ui.messaging.inbox;

public final class InboxViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.messaging.inbox.InboxViewModelImpl";

  static InboxViewModelImpl keepFieldType;
}
