/*
 * Declares the method a component implements to inject an AdvancePayAddFundsActivity.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds;

public interface AdvancePayAddFundsActivity_GeneratedInjector {
  void injectAdvancePayAddFundsActivity(AdvancePayAddFundsActivity advancePayAddFundsActivity);
}
