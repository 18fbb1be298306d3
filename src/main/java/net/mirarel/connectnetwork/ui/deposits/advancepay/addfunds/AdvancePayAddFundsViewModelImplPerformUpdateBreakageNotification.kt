/*
 * Saves the text and email alert choices for the chosen phone under the user's account, then hands
 * the response and the WIR flag to handleBreakageResponse.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds

private class AdvancePayAddFundsViewModelImplPerformUpdateBreakageNotification(private val viewModel: AdvancePayAddFundsViewModelImpl, private val isWirRequest: Boolean) {
    suspend fun execute() {
        // A null phoneData sends a null number instead of throwing.
        viewModel._breakageRepository.updateBreakagePhoneAccountNotificationPreference(
                viewModel._accountRepository.getUserAccountNumber(),
                viewModel.phoneData?.phoneNumber,
                viewModel.updateTextAlertsSelected,
                viewModel.updateEmailAlertsSelected,
                false).let { response -> viewModel.handleBreakageResponse(isWirRequest, response) }
    }
}
