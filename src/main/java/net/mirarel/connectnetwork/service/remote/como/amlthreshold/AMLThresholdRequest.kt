/*
 * Request data naming a facility and principal, built on BaseRequest.
 */
package net.mirarel.connectnetwork.service.remote.como.amlthreshold

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class AMLThresholdRequest(
    val facilityId: Long,
    val principalId: String
) : BaseRequest()
