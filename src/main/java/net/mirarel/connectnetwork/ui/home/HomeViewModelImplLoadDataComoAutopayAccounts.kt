/*
 * Starts loading, then fetches autopay accounts for the current account GUID and hands the
 * response to its handler.
 */
package net.mirarel.connectnetwork.ui.home

private suspend fun HomeViewModelImpl.loadDataComoAutopayAccounts() {
    startLoading()
    val response = _paymentRepository.getComoAutoPayAccounts(_accountRepository.getAccountGuid())
    handleComoAutoPayAccountResponse(response)
}
