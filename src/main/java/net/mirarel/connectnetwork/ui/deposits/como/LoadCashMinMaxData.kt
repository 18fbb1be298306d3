package net.mirarel.connectnetwork.ui.deposits.como

/**
 * Loads min/max cash deposit limits for the current facility.
 *
 * This method retrieves the minimum and maximum allowed cash deposit amounts
 * for the facility service of the current template.
 */
internal suspend fun CorrectionsModulePaymentViewModelImpl.loadCashMinMaxData() {
    val facilityServiceId = facilityServiceTemplate.facilityServiceId
    val cmMinMax = _comoRepository.getCMMinMax(facilityServiceId, "CASH", "WIR")
      val result = cmMinMax
      handleMinMaxDataResponse(result, true)
}
