package net.mirarel.connectnetwork.ui.deposits.como

import net.mirarel.connectnetwork.service.remote.DataHandler

/**
 * Loads min/max cash deposit limits for the current facility.
 *
 * This method retrieves the minimum and maximum allowed cash deposit amounts
 * for the facility service of the current template.
 */
internal suspend fun CorrectionsModulePaymentViewModelImpl.loadCashMinMaxData() {
    val facilityServiceId = facilityServiceTemplate.facilityServiceId
    val cmMinMax = _comoRepository.getCMMinMax(facilityServiceId, "CASH", "WIR")
      // Throws ClassCastException if the repository returns anything other than a DataHandler.
      val result = cmMinMax as DataHandler
      handleMinMaxDataResponse(result, true)
}
