/*
 * Asks for the amount limits of one facility service and tender; the tender has no default.
 */
package net.mirarel.connectnetwork.service.remote.como.minmax

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class CMMinMaxRequest(
    val facilityServiceId: Long = 0,
    val tender: String,
    val method: String = "MOBILE"
) : BaseRequest("ANDROID")
