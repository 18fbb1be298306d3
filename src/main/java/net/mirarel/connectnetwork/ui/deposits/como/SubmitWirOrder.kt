/*
 * Sends a WIR order through the view model's repository, then hands the reply to its response
 * handler.
 */
package net.mirarel.connectnetwork.ui.deposits.como

import net.mirarel.connectnetwork.service.remote.como.createwirorder.ComoCreateWirOrderRequest

suspend fun CorrectionsModulePaymentViewModelImpl.submitWirOrder(request: ComoCreateWirOrderRequest) {
    val response = _comoRepository.createWirOrder(request)
    handleWirOrderResponse(response)
}
