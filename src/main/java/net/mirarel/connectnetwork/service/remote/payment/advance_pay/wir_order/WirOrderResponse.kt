/*
 * Holds the order reply. Both fields default to null, so readers must null-check them.
 */
package net.mirarel.connectnetwork.service.remote.payment.advance_pay.wir_order

import net.mirarel.connectnetwork.data.WirResponseContentData
import net.mirarel.connectnetwork.service.remote.BaseResponse

data class WirOrderResponse(
    val code: String? = null,
    val content: WirResponseContentData? = null,
) : BaseResponse()
