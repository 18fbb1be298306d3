/*
 * Fetches both inmate lists and handles them together, then sets the first-time-login flag to
 * false.
 */
package net.mirarel.connectnetwork.ui.home

private suspend fun HomeViewModelImpl.loadDataInmatesItemsResponse() {
    if (_facilityRepository.getAssignedFacilitiesIds().isNullOrEmpty()) return
    startLoading()
    val response = _accountRepository.getInmates(_accountRepository.getFirstTimeLoggedIn())
    val response2 = _accountRepository.getComoInmates()
    handleInmatesListResponse(response, response2)
    // The flag is reset only after getInmates has read its current value.
    _accountRepository.saveFirstTimeLoggedIn(false)
}
