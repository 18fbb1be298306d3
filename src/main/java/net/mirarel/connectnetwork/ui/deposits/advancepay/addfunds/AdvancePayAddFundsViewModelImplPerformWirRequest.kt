/*
 * Needs accountData, phoneData and wirEmailCheckBox to hold values, since each is read with !!,
 * and routes the order response straight to handleWirOrderResponse.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds

import net.mirarel.connectnetwork.data.WirDepositorData

/*
   Builds the depositor details from the current account and places a WIR order
   for the deposit amount less the fee.
 */
internal class AdvancePayAddFundsViewModelImplPerformWirRequest(private val viewModel: AdvancePayAddFundsViewModelImpl,
                                                               private val deposit: Float,
                                                               private val fee: Float) {
    suspend fun execute() {
        // Every field comes from accountData.value, so a missing account throws before any order
        // is sent.
        val depositorData = WirDepositorData()
        depositorData.first_name = viewModel.accountData.value!!.firstName
        depositorData.last_name = viewModel.accountData.value!!.lastName
        depositorData.address_1 = viewModel.accountData.value!!.address1
        depositorData.address_2 = viewModel.accountData.value!!.address2
        depositorData.city = viewModel.accountData.value!!.city
        depositorData.state = viewModel.accountData.value!!.state
        depositorData.zip = viewModel.accountData.value!!.zipCode
        depositorData.email = viewModel.accountData.value!!.emailAddr
        depositorData.phone = viewModel.accountData.value!!.phoneNumber

        // The amount is deposit minus fee, with the fee passed on its own, so 25.0 with a 3.0 fee
        // orders 22.0 plus 3.0. The facility name fills two arguments, and a null facility passes
        // nulls rather than throwing.
        viewModel._advancePayRepository.createWirOrder(
                viewModel.phoneData!!.facility?.offenderConnectSiteId,
                viewModel.phoneData!!.facility?.facilityName,
                viewModel.phoneData!!.facility?.facilityName,
                viewModel.phoneData!!.phoneNumber,
                viewModel.accountData.value!!.fullName,
                viewModel.accountData.value!!.accountGuid,
                deposit - fee,
                fee,
                viewModel.wirEmailCheckBox.value!!,
                depositorData,
                "advpay").let { response -> viewModel.handleWirOrderResponse(response) }
    }
}
