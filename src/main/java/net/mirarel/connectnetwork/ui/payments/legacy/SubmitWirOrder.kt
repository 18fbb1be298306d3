/*
 * Sends the service-specific order request and passes its response to handleWirOrderResponse.
 */
package net.mirarel.connectnetwork.ui.payments.legacy

internal suspend fun LegacyDepositViewModelImpl.submitWirOrder() {

    val response = createWirOrderRequestByService()

    handleWirOrderResponse(response)
}
