/*
 * Fetches autopay accounts from the payment repository and passes the result to
 * handleAutoPayAccountResponse.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo

internal suspend fun AddEditComoAutopayViewModelImpl.loadDataAutopayAccounts() {
    handleAutoPayAccountResponse(_paymentRepository.getAutopayAccounts())
}
