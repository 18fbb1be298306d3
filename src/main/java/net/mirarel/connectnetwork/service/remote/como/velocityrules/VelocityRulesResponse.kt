package net.mirarel.connectnetwork.service.remote.como.velocityrules

import net.mirarel.connectnetwork.service.remote.BaseResponse

/**
 * The most the member may be paid under the velocity rules; 0.0 when the reply has none.
 */
data class VelocityRulesResponse(
    val maxPayment: Double = 0.0
) : BaseResponse()
