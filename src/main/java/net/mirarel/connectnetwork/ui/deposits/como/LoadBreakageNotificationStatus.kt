package net.mirarel.connectnetwork.ui.deposits.como

import net.mirarel.connectnetwork.service.remote.DataHandler

internal suspend fun CorrectionsModulePaymentViewModelImpl.loadBreakageNotificationStatus() {
    // Throws IllegalStateException before any request when principalId is null.
    val handler = _breakageRepository.getBreakageNotificationStatus(checkNotNull(principalId))
    handleGetBreakageNotificationStatus(handler as DataHandler)
}
