/*
 * Carries facility and service ids for fetching a service template; every field has a default, so
 * an empty instance can be built.
 */
package net.mirarel.connectnetwork.service.remote.como.facilityservicetemplate

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class GetFacilityServiceTemplateRequest(
    val facilityId: Long = 0,
    val serviceId: Long = 0,
    val principalId: String? = null,
    val method: String = "MOBILE"
) : BaseRequest("ANDROID")
