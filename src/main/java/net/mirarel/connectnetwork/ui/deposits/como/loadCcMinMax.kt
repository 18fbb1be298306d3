package net.mirarel.connectnetwork.ui.deposits.como

/**
 * extension function to load the CreditCard minimum and maximum settings
 */
internal suspend fun CorrectionsModulePaymentViewModelImpl.loadCcMinMax() {

    // Load credit card min/max settings for the facility service
    _comoRepository.getCMMinMax(
        facilityServiceTemplate.facilityServiceId
    ).let { response ->
        handleMinMaxDataResponse(response, false)
    }
}
