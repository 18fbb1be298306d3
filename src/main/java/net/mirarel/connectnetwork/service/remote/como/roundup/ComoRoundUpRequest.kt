/*
 * Request payload for a round-up call; method defaults to MOBILE unless the caller passes another
 * value.
 */
package net.mirarel.connectnetwork.service.remote.como.roundup

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class ComoRoundUpRequest(
    val facilityServiceId: Long,
    val principalId: String,
    val amount: Float,
    val tender: String,
    val method : String = "MOBILE"
): BaseRequest()
