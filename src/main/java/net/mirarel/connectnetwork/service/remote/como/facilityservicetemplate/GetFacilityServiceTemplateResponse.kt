/*
 * Wraps the fetched service template, which stays null when the reply carries none.
 */
package net.mirarel.connectnetwork.service.remote.como.facilityservicetemplate

import net.mirarel.connectnetwork.data.FacilityServiceTemplate
import net.mirarel.connectnetwork.service.remote.BaseResponse

data class GetFacilityServiceTemplateResponse(
    val facilityServiceTemplate: FacilityServiceTemplate? = null
) : BaseResponse()
