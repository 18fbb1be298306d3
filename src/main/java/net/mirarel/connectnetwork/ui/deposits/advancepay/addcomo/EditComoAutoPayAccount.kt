/*
 * Sends the edit request through the view model's payment repository, suspends until it answers,
 * then passes the result to handleEditAutoPayAccount.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo

import net.mirarel.connectnetwork.service.remote.payment.autopay.account.EditAutoPayComoAccountRequest

suspend fun AddEditComoAutopayViewModelImpl.editComoAutoPayAccount(
    request: EditAutoPayComoAccountRequest
) {
    handleEditAutoPayAccount(_paymentRepository.editAutoPayComoAccount(request))
}
