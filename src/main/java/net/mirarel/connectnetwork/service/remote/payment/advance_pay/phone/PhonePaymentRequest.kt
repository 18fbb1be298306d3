/*
 * Request body for a phone payment that joins the number and site with a RoundUpData entry, a card
 * id, CVV and amount.
 */
package net.mirarel.connectnetwork.service.remote.payment.advance_pay.phone

import net.mirarel.connectnetwork.data.RoundUpData
import net.mirarel.connectnetwork.service.remote.BaseRequest

/**
 * Tender, method, platform and version default to fixed strings unless the caller passes others.
 */
data class PhonePaymentRequest(
    val phoneNumber: String,
    val roundupData: RoundUpData,
    val offenderConnectSiteId: Long,
    val creditCardGuid: Long = 0L,
    val cvv: String?,
    val amount: String?,
    val paymentTender: String? = "CREDIT",
    val paymentMethod: String? = "MOBILE",
    val platform: String? = "ANDROID",
    val versionNumber: String? = "4.4.1"
) : BaseRequest()
