/*
 * Suspending block that asks the advance-pay repository for phone payment min/max limits and hands
 * the response to the view model's handleMinMaxResponse; the scope argument goes unused.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds

import kotlinx.coroutines.CoroutineScope

private class LoadCreditCardsCcMinMax(
    private val impl: AdvancePayAddFundsViewModelImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val repository = impl._advancePayRepository
        // Each !! throws NullPointerException when phoneData, its facility or the site id is null,
        // so these must be set first.
        val offenderConnectSiteId = impl.phoneData!!.facility!!.offenderConnectSiteId!!
        // The third parameter is left at its default value
        val response = repository.getPhonePaymentMinMax(impl.phoneData!!.phoneNumber!!, offenderConnectSiteId)
        impl.handleMinMaxResponse(response)
    }
}
