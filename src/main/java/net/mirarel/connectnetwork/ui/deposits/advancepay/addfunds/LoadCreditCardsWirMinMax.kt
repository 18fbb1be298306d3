/*
 * Suspending block that reads the phone number and site id from the view model's phoneData,
 * throwing if any link is null, requests WIR min/max limits and passes them to
 * handleWirMinMaxResponse.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds

import kotlinx.coroutines.CoroutineScope

private class LoadCreditCardsWirMinMax(
    private val impl: AdvancePayAddFundsViewModelImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val repository = impl._advancePayRepository
        val offenderConnectSiteId = impl.phoneData!!.facility!!.offenderConnectSiteId!!
        val response = repository.getPhonePaymentWirMinMax(impl.phoneData!!.phoneNumber!!, offenderConnectSiteId)
        impl.handleWirMinMaxResponse(response)
    }
}
