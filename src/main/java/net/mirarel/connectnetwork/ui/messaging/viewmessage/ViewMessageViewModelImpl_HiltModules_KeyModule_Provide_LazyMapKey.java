/*
 * Holds the fully qualified class name that serves as the lazy map key string for the KeyModule
 * flag of ViewMessageViewModelImpl.
 */
package net.mirarel.connectnetwork.ui.messaging.viewmessage;

public final class ViewMessageViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.messaging.viewmessage.ViewMessageViewModelImpl";

  static ViewMessageViewModelImpl keepFieldType;
}
