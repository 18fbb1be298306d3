/*
 * Declares the hook that injects members into a CancelAutopayDialogFragment instance.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.cancel;

public interface CancelAutopayDialogFragment_GeneratedInjector {
  void injectCancelAutopayDialogFragment(CancelAutopayDialogFragment cancelAutopayDialogFragment);
}
