/*
 * Hook through which the Dagger component injects LegacyDepositActivity's dependencies.
 */
package net.mirarel.connectnetwork.ui.payments.legacy;

public interface LegacyDepositActivity_GeneratedInjector {
  void injectLegacyDepositActivity(LegacyDepositActivity legacyDepositActivity);
}
