/*
 * Declares the single method through which a ComoWirInstructionFragment receives its injected
 * dependencies.
 */
package net.mirarel.connectnetwork.ui.deposits.como.wirinstruction;

public interface ComoWirInstructionFragment_GeneratedInjector {
  void injectComoWirInstructionFragment(ComoWirInstructionFragment comoWirInstructionFragment);
}
