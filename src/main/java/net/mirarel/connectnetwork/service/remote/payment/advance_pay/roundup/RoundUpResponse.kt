/*
 * Response carrying a code and an optional list of RoundUpData, whose entries match
 * PhonePaymentRequest.roundupData.
 */
package net.mirarel.connectnetwork.service.remote.payment.advance_pay.roundup

import net.mirarel.connectnetwork.data.RoundUpData
import net.mirarel.connectnetwork.service.remote.BaseResponse

/**
 * Both fields default to null, so check them before use.
 */
data class RoundUpResponse(
    val code : String? = null,
    val roundupDataList : List<RoundUpData>? = null

) : BaseResponse()
