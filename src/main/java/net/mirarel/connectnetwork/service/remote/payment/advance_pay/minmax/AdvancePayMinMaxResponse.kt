package net.mirarel.connectnetwork.service.remote.payment.advance_pay.minmax

import net.mirarel.connectnetwork.service.remote.BaseResponse

/**
 * A missing limit reads as 0, the same as a real zero limit.
 */
data class AdvancePayMinMaxResponse(
    val minDeposit: Float = 0f,
    val maxDeposit: Float = 0f
): BaseResponse()
//minDeposit - Optional, Float, Minimum amount accepted
//maxDeposit - Optional, Float, Maximum amount accepted
