/*
 * Records the fully qualified class name that serves as the lazy map key for the KeyModule binding
 * of ReadMessageViewModelImpl.
 */
package net.mirarel.connectnetwork.ui.messaging.read;

public final class ReadMessageViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.messaging.read.ReadMessageViewModelImpl";

  static ReadMessageViewModelImpl keepFieldType;
}
