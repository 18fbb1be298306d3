/*
 * Suspending block that loads account data from the account repository and gives the response to
 * the view model's handleAccountDataResponse; the scope argument goes unused.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds

import kotlinx.coroutines.CoroutineScope

private class LoadInitialDataAccountData(
    private val impl: AdvancePayAddFundsViewModelImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val repository = impl._accountRepository
        val response = repository.getAccountData()
        impl.handleAccountDataResponse(response)
    }
}
