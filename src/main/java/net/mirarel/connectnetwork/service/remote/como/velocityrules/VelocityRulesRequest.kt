package net.mirarel.connectnetwork.service.remote.como.velocityrules

import net.mirarel.connectnetwork.service.remote.BaseRequest

/**
 * The ids travel as text, as in the older CMGetVelocityRulesRequest.
 */
data class VelocityRulesRequest(
    val facilityId: String,
    val principalId: String,
    val facilityServiceId: String,
    val tender: String,
    val method: String = "MOBILE"
) : BaseRequest("ANDROID")
