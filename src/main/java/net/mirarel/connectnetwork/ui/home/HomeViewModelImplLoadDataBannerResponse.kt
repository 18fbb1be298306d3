/*
 * Loads banner data for the assigned facility IDs, returning before any loading starts when none
 * are assigned.
 */
package net.mirarel.connectnetwork.ui.home

private suspend fun HomeViewModelImpl.loadDataBannerResponse() {
    if (_facilityRepository.getAssignedFacilitiesIds().isNullOrEmpty()) return
    startLoading()
    val response = _accountRepository.getBannerData(
        _facilityRepository.getAssignedFacilitiesIds()
    )
    handleBannerResponse(response)
}
