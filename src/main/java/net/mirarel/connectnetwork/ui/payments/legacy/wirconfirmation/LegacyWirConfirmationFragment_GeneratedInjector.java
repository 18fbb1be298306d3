/*
 * Hook through which the Dagger component injects dependencies into LegacyWirConfirmationFragment.
 */
package net.mirarel.connectnetwork.ui.payments.legacy.wirconfirmation;

public interface LegacyWirConfirmationFragment_GeneratedInjector {
  void injectLegacyWirConfirmationFragment(LegacyWirConfirmationFragment legacyWirConfirmationFragment);
}
