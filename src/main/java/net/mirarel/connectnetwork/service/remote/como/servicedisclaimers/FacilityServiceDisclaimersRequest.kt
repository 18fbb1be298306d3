/*
 * Request naming a facility and a service; both IDs are mutable and default to zero when unset.
 */
package net.mirarel.connectnetwork.service.remote.como.servicedisclaimers

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class FacilityServiceDisclaimersRequest(
    var facilityId: Long = 0L,
    var serviceId: Long = 0L
) : BaseRequest()
