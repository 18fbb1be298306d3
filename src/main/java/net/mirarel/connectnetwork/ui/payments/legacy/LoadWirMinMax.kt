/*
 * Fetches and handles min/max limits for the service type and inmate.
 */
package net.mirarel.connectnetwork.ui.payments.legacy

internal suspend fun LegacyDepositViewModelImpl.loadWirMinMax() {
    // Throws if inmate is still null.
    val response = _paymentRepository.getLegacyMinMaxValues(
        serviceType,
        inmate!!,
        true
    )

    handleMinMaxResponse(response, true)
}
