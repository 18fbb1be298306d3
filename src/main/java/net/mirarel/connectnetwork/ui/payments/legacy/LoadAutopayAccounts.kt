/*
 * Requests autopay accounts and passes the response to handleAutoPayAccountsResponse.
 */
package net.mirarel.connectnetwork.ui.payments.legacy

internal suspend fun LegacyDepositViewModelImpl.loadAutopayAccounts() {

    val autopayResponse = _paymentRepository.getAutopayAccounts()

    handleAutoPayAccountsResponse(autopayResponse)
}
