/*
 * Fetches phone numbers and handles them, without calling startLoading.
 */
package net.mirarel.connectnetwork.ui.home

private suspend fun HomeViewModelImpl.loadPhoneNumbers() {
    val response = _accountRepository.getPhoneNumbers()
    handlePhoneNumberResponse(response)
}
