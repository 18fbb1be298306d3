/*
 * Requests fees only for a valid amount: CASH/WIR data for WIR payments, CREDIT otherwise.
 */
package net.mirarel.connectnetwork.ui.deposits.como

suspend fun CorrectionsModulePaymentViewModelImpl.feeUpdate() {
    if (isValidDepositAmount()) {
        if (isWirPayment.get())
            getFeeData("CASH", "WIR")
        else
            getFeeData("CREDIT")
    }
}
