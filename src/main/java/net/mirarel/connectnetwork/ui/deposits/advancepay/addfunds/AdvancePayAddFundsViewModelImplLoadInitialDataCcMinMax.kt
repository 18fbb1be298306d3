/*
 * Fetches the card payment minimum and maximum for the chosen phone and site, then passes the
 * response to handleMinMaxResponse.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds

private class AdvancePayAddFundsViewModelImplLoadInitialDataCcMinMax(private val viewModel: AdvancePayAddFundsViewModelImpl) {
    suspend fun execute() {
        // Phone data, its number, facility and site id must all be set, or the call throws.
        viewModel._advancePayRepository.getPhonePaymentMinMax(
                viewModel.phoneData!!.phoneNumber!!, viewModel.phoneData!!.facility!!.offenderConnectSiteId!!)
                .let { response ->
                    run {
                        viewModel.handleMinMaxResponse(response)
                    }
                }
    }
}
