/*
 * Card authorization request for one transaction; it passes ANDROID to BaseRequest, and the two
 * optional card fields default to null.
 */
package net.mirarel.connectnetwork.service.remote.como.authorizeccpayment

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class AuthorizeCCPaymentRequest(
    val transactionId: Long,
    val creditCardToken: String,
    val cvv: String,
    val creditCardEncrypted: String? = null,
    val creditCardObject: String? = null
) : BaseRequest("ANDROID")
