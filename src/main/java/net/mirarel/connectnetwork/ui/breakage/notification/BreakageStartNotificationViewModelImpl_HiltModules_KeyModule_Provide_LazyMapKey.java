package net.mirarel.connectnetwork.ui.breakage.notification;

public final class BreakageStartNotificationViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  // Class name used as the lazy map key.
  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.breakage.notification.BreakageStartNotificationViewModelImpl";

  /**
   * Never assigned. It only ties the key string to the view model type.
   */
  static BreakageStartNotificationViewModelImpl keepFieldType;
}
