package net.mirarel.connectnetwork.service.remote.payment.legacy

import net.mirarel.connectnetwork.service.remote.BaseRequest

/**
 * Payload for all types of payment requests for the old API
 */
data class LegacyPaymentRequest(
    var inmateId: String? = null,
    var offenderConnectSiteId: Long = 0,
    val creditCardGuid: Long = 0,
    val cvv: String? = null,
    val amount: String? = null,
    var accountDob: String? = null,
    val paymentTender: String = "CREDIT",
    val paymentMethod: String = "MOBILE",
    val platform: String = "Android",
    val versionNumber: String = "4.4.1"
) : BaseRequest()
