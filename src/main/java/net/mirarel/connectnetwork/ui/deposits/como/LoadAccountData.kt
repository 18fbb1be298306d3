package net.mirarel.connectnetwork.ui.deposits.como

import net.mirarel.connectnetwork.service.remote.DataHandler

/**
 * Loads account data from the account repository.
 *
 * The result is passed to handleAccountDataResponse.
 */
internal suspend fun CorrectionsModulePaymentViewModelImpl.loadAccountData() {
    val result = _accountRepository.getAccountData()
    // Throws ClassCastException if the repository result is not a DataHandler.
    val handler = result as DataHandler
    handleAccountDataResponse(handler)
}
