/*
 * Records the fully qualified class name that serves as the lazy map key for the BindsModule
 * binding of ReadMessageViewModelImpl.
 */
package net.mirarel.connectnetwork.ui.messaging.read;

public final class ReadMessageViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.messaging.read.ReadMessageViewModelImpl";

  static ReadMessageViewModelImpl keepFieldType;
}
