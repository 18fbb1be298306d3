/*
 * Declares the single method that injects dependencies into an AdvancePayBreakageFragment
 * instance.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.breakage;

public interface AdvancePayBreakageFragment_GeneratedInjector {
  void injectAdvancePayBreakageFragment(AdvancePayBreakageFragment advancePayBreakageFragment);
}
