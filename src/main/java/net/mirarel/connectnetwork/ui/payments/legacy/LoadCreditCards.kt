/*
 * Fetches stored cards from the payment repository and passes them to handleCreditCardResponse.
 */
package net.mirarel.connectnetwork.ui.payments.legacy

internal suspend fun LegacyDepositViewModelImpl.loadCreditCards() {

    val creditCardsResponse = _paymentRepository.getStoredCard()

    handleCreditCardResponse(creditCardsResponse)
}
