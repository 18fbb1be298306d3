/*
 * String form of the notification view model's class name, used as the lazy map key; keepFieldType
 * keeps a typed reference to it.
 */
package net.mirarel.connectnetwork.ui.breakage.settings.notification;

public final class AdvancePayPrefNotificationVMImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.breakage.settings.notification.AdvancePayPrefNotificationVMImpl";

  static AdvancePayPrefNotificationVMImpl keepFieldType;
}
