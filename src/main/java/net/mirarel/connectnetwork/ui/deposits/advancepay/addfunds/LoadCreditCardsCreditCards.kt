/*
 * Suspending block that fetches the stored card from the payment repository and passes the
 * response to the view model's handleCreditCardResponse; its scope argument is unused.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds

import kotlinx.coroutines.CoroutineScope

private class LoadCreditCardsCreditCards(
    private val impl: AdvancePayAddFundsViewModelImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val repository = impl._paymentRepository
        val response = repository.getStoredCard()
        impl.handleCreditCardResponse(response)
    }
}
