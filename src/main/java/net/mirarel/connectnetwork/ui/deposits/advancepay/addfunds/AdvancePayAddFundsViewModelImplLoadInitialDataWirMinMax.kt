/*
 * Fetches the WIR minimum and maximum for the chosen phone and site, then passes the response to
 * handleWirMinMaxResponse.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds

private class AdvancePayAddFundsViewModelImplLoadInitialDataWirMinMax(private val viewModel: AdvancePayAddFundsViewModelImpl) {
    suspend fun execute() {
        // A null phone data, number, facility or site id throws here.
        viewModel._advancePayRepository.getPhonePaymentWirMinMax(
                viewModel.phoneData!!.phoneNumber!!, viewModel.phoneData!!.facility!!.offenderConnectSiteId!!)
                .let { response ->
                    run {
                        viewModel.handleWirMinMaxResponse(response)
                   }
                }
    }
}
