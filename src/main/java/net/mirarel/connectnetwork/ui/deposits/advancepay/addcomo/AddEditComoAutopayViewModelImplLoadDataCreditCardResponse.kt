/*
 * Loads the stored card from the payment repository and passes it to handleCreditCardResponse.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo

internal suspend fun AddEditComoAutopayViewModelImpl.loadDataCreditCardResponse() {
    handleCreditCardResponse(_paymentRepository.getStoredCard())
}
