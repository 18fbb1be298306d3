/*
 * Stateless Dagger factory exposing the notification key module's boolean, which KeyModule.provide
 * fixes at true.
 */
package net.mirarel.connectnetwork.ui.breakage.settings.notification;

import dagger.internal.Factory;

public final class AdvancePayPrefNotificationVMImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdvancePayPrefNotificationVMImpl_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back the single lazily created instance held by InstanceHolder instead of allocating a
    // new one.
    return InstanceHolder.INSTANCE;
  }

  /**
   * This static shortcut lets callers read the value without a factory object.
   */
  public static boolean provide() {
    return AdvancePayPrefNotificationVMImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AdvancePayPrefNotificationVMImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdvancePayPrefNotificationVMImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
