/*
 * Loads the stored card from the payment repository and passes the response unchanged to the view
 * model's credit card handler.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds

private class AdvancePayAddFundsViewModelImplLoadInitialDataCreditCards(private val viewModel: AdvancePayAddFundsViewModelImpl) {
    suspend fun execute() {
        viewModel._paymentRepository.getStoredCard()
            .let { response ->
                run {
                    viewModel.handleCreditCardResponse(response)
                }
            }
    }
}
