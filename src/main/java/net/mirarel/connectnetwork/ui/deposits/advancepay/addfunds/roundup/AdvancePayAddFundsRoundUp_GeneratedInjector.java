/*
 * Declares the method that injects dependencies into an AdvancePayAddFundsRoundUp instance.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.roundup;

public interface AdvancePayAddFundsRoundUp_GeneratedInjector {
  void injectAdvancePayAddFundsRoundUp(AdvancePayAddFundsRoundUp advancePayAddFundsRoundUp);
}
