/*
 * Request body naming facility, service, amount and principal, plus the base fields from
 * BaseRequest's no-argument constructor.
 */
package net.mirarel.connectnetwork.service.remote.como.amldisclaimer

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class AMLDisclaimerRequest(
    val facilityId: Long,
    val serviceId: Long,
    val amount: Float,
    val principalId: String
) : BaseRequest()
