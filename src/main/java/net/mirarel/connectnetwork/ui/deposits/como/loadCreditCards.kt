package net.mirarel.connectnetwork.ui.deposits.como

/**
 * extension function to load user account stored (credit) cards
 */
internal suspend fun CorrectionsModulePaymentViewModelImpl.loadCreditCards() {
    // Load stored credit cards
    _paymentRepository.getStoredCard()
        .let { response ->
            handleCreditCardDataResponse(
                creditCardResponse = response
            )
        }
}
