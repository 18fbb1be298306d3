/*
 * Declares the entry point Dagger uses to inject a BreakageStartNotificationFragment's members.
 */
package net.mirarel.connectnetwork.ui.breakage.notification;

public interface BreakageStartNotificationFragment_GeneratedInjector {
  void injectBreakageStartNotificationFragment(
      BreakageStartNotificationFragment breakageStartNotificationFragment);
}
