/*
 * Asks for the fee on an amount paid with a given tender; only method has a default.
 */
package net.mirarel.connectnetwork.service.remote.como.fee

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class CMFeeRequest(
    val facilityId: Long,
    val serviceId: Long,
    val tender: String,
    val amount: Double,
    val method: String = "MOBILE"
) : BaseRequest("ANDROID")
