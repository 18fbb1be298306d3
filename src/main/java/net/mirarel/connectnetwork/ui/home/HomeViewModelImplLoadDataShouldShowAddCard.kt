/*
 * Starts loading, checks for a valid credit card and handles the answer.
 */
package net.mirarel.connectnetwork.ui.home

private suspend fun HomeViewModelImpl.loadDataShouldShowAddCard() {
    startLoading()
    val response = _paymentRepository.hasValidCreditCard()
    handleValidCreditCard(response)
}
