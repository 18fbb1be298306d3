/*
 * Request body for the trust-fund fee lookup; every field is read-only, so tender and method must
 * be chosen at construction.
 */
package net.mirarel.connectnetwork.service.remote.payment.trustfund.fee

import net.mirarel.connectnetwork.service.remote.BaseRequest

class TrustFeeRequest(
        val amount: String? = null,
        val siteKey: Long = 0L,
        val paymentTender: String = "CREDIT",
        val paymentMethod: String = "MOBILE"
) : BaseRequest()
