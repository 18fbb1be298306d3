/*
 * Builds an authorization request from the transaction id, the card token and the entered security
 * code as text, then hands the repository reply to handleAuthorizeCCPaymentResponse.
 */
package net.mirarel.connectnetwork.ui.deposits.como

import net.mirarel.connectnetwork.service.remote.como.authorizeccpayment.AuthorizeCCPaymentRequest

internal suspend fun CorrectionsModulePaymentViewModelImpl.authorizeCcRequest(creditCardToken: String) {
    // The handler runs only after the repository call returns, because that call's result is its
    // argument.
    handleAuthorizeCCPaymentResponse(
        _comoRepository.authorizeCCPayment(
            AuthorizeCCPaymentRequest(
                transactionId,
                creditCardToken,
                paymentEntrySecurityCode.value.toString()
            )
        )
    )
}
