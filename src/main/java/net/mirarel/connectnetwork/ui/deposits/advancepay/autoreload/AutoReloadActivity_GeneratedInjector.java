/*
 * Declares the single method that injects dependencies into an AutoReloadActivity instance.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload;

public interface AutoReloadActivity_GeneratedInjector {
  void injectAutoReloadActivity(AutoReloadActivity autoReloadActivity);
}
