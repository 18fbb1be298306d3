/*
 * Reply wrapping a list of InmateData records in a BaseResponse subclass.
 */
package net.mirarel.connectnetwork.service.remote.account.inmates

import net.mirarel.connectnetwork.data.InmateData
import net.mirarel.connectnetwork.service.remote.BaseResponse

data class InmatesResponse(
    val inmates: List<InmateData>
) : BaseResponse()
