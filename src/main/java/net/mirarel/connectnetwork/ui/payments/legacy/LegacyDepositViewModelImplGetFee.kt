package net.mirarel.connectnetwork.ui.payments.legacy

private suspend fun LegacyDepositViewModelImpl.runGetFee(amount: String) {
    // inmate must be set beforehand; a null inmate throws NullPointerException before any request.
    val response = _paymentRepository.getLegacyFee(serviceType, amount, inmate!!)
    handleFeeResponse(response)
    // notify the UI once the fee response has been handled
    handleUiEvent(1003)
}
