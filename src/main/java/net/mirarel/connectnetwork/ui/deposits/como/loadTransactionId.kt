/*
 * Starts a transaction id lookup through getTransactionId, passing false.
 */
package net.mirarel.connectnetwork.ui.deposits.como

internal fun CorrectionsModulePaymentViewModelImpl.loadTransactionId() {

    // Load transaction id
    getTransactionId(false)
}
