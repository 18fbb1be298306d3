package net.mirarel.connectnetwork.ui.deposits.como

/**
 * Sends the update breakage notification preferences request for processing
 */
internal suspend fun CorrectionsModulePaymentViewModelImpl.breakageNotificationCall(
    isWirRequest: Boolean
) {

    // submit update to server
    _breakageRepository.updateBreakagePhoneAccountNotificationPreference(
        userAccount = _accountRepository.getUserAccountNumber(),
        phoneNumber = principalId,
        isTextPreference = updateTextAlertsSelected,
        isEmailPreference = updateEmailAlertsSelected,
        isDeleteRequest = false
    ).let { response ->
        handleBreakageResponse(isWirRequest, response)
    }
}
