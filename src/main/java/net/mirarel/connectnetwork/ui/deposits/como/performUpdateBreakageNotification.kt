package net.mirarel.connectnetwork.ui.deposits.como

/**
 * Sends the update breakage notification preferences request for processing
 */
private suspend fun CorrectionsModulePaymentViewModelImpl.performUpdateBreakageNotification(
    isWirRequest: Boolean
) {

    // submit update to server
    _breakageRepository.updateBreakagePhoneAccountNotificationPreference(
        accountNumber = _accountRepository.getUserAccountNumber(),
        principalId = principalId,
        phoneAlert = updateTextAlertsSelected,
        emailAlert = updateEmailAlertsSelected,
        paperWav = false
    ).let { response ->
        handleBreakageResponse(isWirRequest, response)
    }
}
