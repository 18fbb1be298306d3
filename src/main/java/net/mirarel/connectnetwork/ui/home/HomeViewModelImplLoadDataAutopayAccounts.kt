/*
 * Starts loading, fetches autopay accounts, then hands the response to its handler.
 */
package net.mirarel.connectnetwork.ui.home

private suspend fun HomeViewModelImpl.loadDataAutopayAccounts() {
    startLoading()
    val response = _paymentRepository.getAutopayAccounts()
    handleAutoPayAccountResponse(response)
}
