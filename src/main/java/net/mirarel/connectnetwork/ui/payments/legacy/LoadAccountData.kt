/*
 * Fetches account data and hands the raw response to handleAccountDataResponse.
 */
package net.mirarel.connectnetwork.ui.payments.legacy

internal suspend fun LegacyDepositViewModelImpl.loadAccountData() {
    val accountDataResponse = _accountRepository.getAccountData()

    handleAccountDataResponse(accountDataResponse)
}
