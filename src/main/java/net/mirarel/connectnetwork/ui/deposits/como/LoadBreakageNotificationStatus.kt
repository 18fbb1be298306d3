/*
 * Fetches the breakage notification status for principalId and passes it to
 * handleGetBreakageNotificationStatus.
 */
package net.mirarel.connectnetwork.ui.deposits.como

internal suspend fun CorrectionsModulePaymentViewModelImpl.loadBreakageNotificationStatus() {
    // checkNotNull throws IllegalStateException when principalId is null.
    val handler = _breakageRepository.getBreakageNotificationStatus(checkNotNull(principalId))
    handleGetBreakageNotificationStatus(handler)
}
