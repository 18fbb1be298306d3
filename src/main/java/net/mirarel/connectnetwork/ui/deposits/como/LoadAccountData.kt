package net.mirarel.connectnetwork.ui.deposits.como

/**
 * Loads account data from the account repository.
 *
 * The result is passed to handleAccountDataResponse.
 */
internal suspend fun CorrectionsModulePaymentViewModelImpl.loadAccountData() {
    val result = _accountRepository.getAccountData()
    val handler = result
    handleAccountDataResponse(handler)
}
