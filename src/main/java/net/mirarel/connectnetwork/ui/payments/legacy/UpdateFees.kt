/*
 * Cleans the entered amount ("$1,250.00" becomes "1250.00") and, when it is valid, requests a fee.
 */
package net.mirarel.connectnetwork.ui.payments.legacy

internal fun LegacyDepositViewModelImpl.updateFees() {
    val amount = depositAmount.value!!.replace("$", "").replace(",", "")

    if (amount.isValidDepositAmount()) {
        timerUUID = currentUUID

        // A null isWirValid counts as false and takes the getFee path.
        if (isWirValid.value == true) {
            getWirFee()
        } else {
            getFee(amount)
        }
    }
}
