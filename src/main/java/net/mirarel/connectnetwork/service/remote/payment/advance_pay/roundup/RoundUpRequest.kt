/*
 * Request body for the round-up call, built from site, phone number, amount, tender and method.
 */
package net.mirarel.connectnetwork.service.remote.payment.advance_pay.roundup

import net.mirarel.connectnetwork.service.remote.BaseRequest

/**
 * Every field has a default, so an empty constructor call is valid.
 */
data class RoundUpRequest(
    val offenderConnectSiteId: Long? = null,
    val phoneNumber: String? = null,
    val amount: Float = 0f,
    val paymentTender: String? = null,
    val paymentMethod: String? = null,
    val deviceId: String? = "10001"
) : BaseRequest()
