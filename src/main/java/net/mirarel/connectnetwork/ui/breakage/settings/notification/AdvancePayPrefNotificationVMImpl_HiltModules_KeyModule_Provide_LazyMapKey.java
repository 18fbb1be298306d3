/*
 * Key name string for the notification view model's lazy class key, plus a field typed to that
 * class.
 */
package net.mirarel.connectnetwork.ui.breakage.settings.notification;

public final class AdvancePayPrefNotificationVMImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.breakage.settings.notification.AdvancePayPrefNotificationVMImpl";

  static AdvancePayPrefNotificationVMImpl keepFieldType;
}
