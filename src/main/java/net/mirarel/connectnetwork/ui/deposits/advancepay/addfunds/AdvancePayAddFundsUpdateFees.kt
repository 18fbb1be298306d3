/*
 * After waiting updateFeeDelay, clears the wait-for-input flag, cleans the deposit amount and, if
 * it has a value, fetches either the phone fee or the WIR fee.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds

import kotlinx.coroutines.delay

internal suspend fun AdvancePayAddFundsViewModelImpl.updateFeesSuspend(){
    delay(updateFeeDelay)
    shouldAwaitForUserInput.set(false)
    // Strips dollar signs and commas, so "$1,250.00" becomes "1250.00".
    var amount = this.depositAmount.value!!.replace("$","").replace(",", "")

    if(amount.isNotEmpty() && !amount.equals("0.00", ignoreCase = true)){
        timerUUID = currentUUID
        if(isWirPaymentEnabled){
            // With WIR enabled, position 1 picks the phone fee and any other position picks the
            // WIR fee.
            when(selectedFormOfPaymentPosition.value!!){
                1 -> {
                    getPhoneFee(amount)
                }else -> {
                getWirFee()
                }
            }
        }else{
            getPhoneFee(amount)
        }
    }
}
