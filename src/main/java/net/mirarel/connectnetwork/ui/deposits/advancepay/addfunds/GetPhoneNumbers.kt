/*
 * Fetches auto-reload phone data, hands it to handlePhoneNumbers, and only then raises UI event
 * 1003.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds

suspend fun AdvancePayAddFundsViewModelImpl.getPhoneNumbers() {
    val result = _accountRepository.getPhoneAutoReloadData()
    handlePhoneNumbers(result)
    handleUiEvent(1003)
}
