/*
 * Reply holding a facility's service disclaimers; the list is nullable and defaults to null, so
 * readers must handle null as well as empty.
 */
package net.mirarel.connectnetwork.service.remote.como.servicedisclaimers

import net.mirarel.connectnetwork.data.FacilityServiceDisclaimers
import net.mirarel.connectnetwork.service.remote.BaseResponse

data class FacilityServiceDisclaimersResponse(
    val facilityServiceDisclaimers: List<FacilityServiceDisclaimers>? = null
) : BaseResponse()
