/*
 * Hook through which the Dagger component injects dependencies into LegacyWirInstructionFragment.
 */
package net.mirarel.connectnetwork.ui.payments.legacy.wirinstructions;

public interface LegacyWirInstructionFragment_GeneratedInjector {
  void injectLegacyWirInstructionFragment(LegacyWirInstructionFragment legacyWirInstructionFragment);
}
