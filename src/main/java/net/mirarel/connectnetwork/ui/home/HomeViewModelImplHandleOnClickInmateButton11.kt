/*
 * Fetches the trust fund minimum and maximum for the selected inmate and its facility, then passes
 * the response on.
 */
package net.mirarel.connectnetwork.ui.home

import net.mirarel.mobile_app.R

internal suspend fun HomeViewModelImpl.fetchTrustFundMinMax() {
  try {
    val response = _paymentRepository.getTrustFundMinMax(
        getSelectedInmateItem()!!.inmateNumber,
        getSelectedInmateItem()!!.facility.ibankerSiteKey
    )
    handleTrustFundMinMaxResponse(response)
  } catch (e: Exception) {
    stopLoading()
    handleToastMessage(R.string.no_data)
  }
}
