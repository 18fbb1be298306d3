/*
 * Declares the method a component implements to inject an AddEditAutopayActivity.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo;

public interface AddEditAutopayActivity_GeneratedInjector {
  void injectAddEditAutopayActivity(AddEditAutopayActivity addEditAutopayActivity);
}
