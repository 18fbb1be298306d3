/*
 * Sends the add request through the view model's payment repository, suspends until it answers,
 * then passes the result to handleAddAutoPayAccount.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo

import net.mirarel.connectnetwork.service.remote.payment.autopay.account.AddAutoPayComoAccountRequest

suspend fun AddEditComoAutopayViewModelImpl.addComoAutoPayAccount(
    request: AddAutoPayComoAccountRequest
) {
    handleAddAutoPayAccount(_paymentRepository.addAutoPayComoAccount(request))
}
