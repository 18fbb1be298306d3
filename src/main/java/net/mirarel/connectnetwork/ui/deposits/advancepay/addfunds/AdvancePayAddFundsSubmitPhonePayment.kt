/*
 * Sends a phone payment for a stored card through the view model's repository and passes the
 * repository's result straight to handleSubmitPhonePayment.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds

import net.mirarel.connectnetwork.data.RoundUpData

internal suspend fun AdvancePayAddFundsViewModelImpl.submitPhonePaymentSuspend(
    amount: String,
    storedCcGuid: Long,
    cvv: String,
    roundUpData: RoundUpData
){
    // phoneData, its phone number and its facility's site id must all be set before this runs, or
    // a !! throws.
    handleSubmitPhonePayment(
        _advancePayRepository.submitPhonePayment(
            phoneNumber = phoneData!!.phoneNumber!!,
            amount = amount,
            creditCardGuid = storedCcGuid,
            cvv = cvv,
            roundupData = roundUpData,
            facilityId = this.phoneData!!.facility?.offenderConnectSiteId!!
        )
    )
}
