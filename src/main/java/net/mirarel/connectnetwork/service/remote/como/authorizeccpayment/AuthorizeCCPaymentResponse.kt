/*
 * Response to card authorization, carrying a transaction token and merchant order id.
 */
package net.mirarel.connectnetwork.service.remote.como.authorizeccpayment

import net.mirarel.connectnetwork.service.remote.BaseResponse

data class AuthorizeCCPaymentResponse(
    val transactionToken: String,
    val merchantOrderId: String
) : BaseResponse()
