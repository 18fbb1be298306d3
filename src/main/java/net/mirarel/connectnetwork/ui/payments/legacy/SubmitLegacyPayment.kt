package net.mirarel.connectnetwork.ui.payments.legacy

internal suspend fun LegacyDepositViewModelImpl.submitLegacyPayment() {

    // The date of birth is only sent for the facility that requires it
    val dob = if (inmate?.facility?.offenderConnectSiteId == facilityIdToAddDoB) {
        inmateDoB.value
    } else null

    // Inmate facility and selected card must be set or the !! throws; a null security code is sent
    // as "".
    val response = _paymentRepository.makeLegacyPayment(
        inmate?.inmateId,
        inmate?.facility?.offenderConnectSiteId!!,
        currentlySelectedCard.value?.creditCardGuid!!,
        securityCode.value ?: "",
        depositFloatValue.toAmountString(),
        dob,
        serviceType
    )

    handleSubmitResponse(response)
}
