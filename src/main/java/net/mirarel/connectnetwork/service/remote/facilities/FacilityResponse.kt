/*
 * Reply to the facility list call; facilities defaults to null, so callers must null-check it.
 */
package net.mirarel.connectnetwork.service.remote.facilities

import java.io.Serializable

import net.mirarel.connectnetwork.data.FacilityData
import net.mirarel.connectnetwork.service.remote.BaseResponse

class FacilityResponse(
        var facilities: List<FacilityData>? = null
) : BaseResponse(), Serializable
