package net.mirarel.connectnetwork.ui.breakage.notification;

public final class BreakageStartNotificationViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  // Class name used as the lazy map key.
  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.breakage.notification.BreakageStartNotificationViewModelImpl";

  /**
   * Never assigned. It only references the type named by lazyClassKeyName.
   */
  static BreakageStartNotificationViewModelImpl keepFieldType;
}
