package net.mirarel.connectnetwork.ui.payments.legacy

private suspend fun LegacyDepositViewModelImpl.runGetWirFee(serviceTypeString: String) {
    // inmate, its facility and offenderConnectSiteId must be non-null, or this throws before any
    // request.
    val response = _advancePayRepository.getWirFees(
        inmate!!.facility!!.offenderConnectSiteId!!, serviceTypeString
    )
    handleFeeResponse(response)
    // notify the UI once the fee response has been handled
    handleUiEvent(1003)
}
