/*
 * Reply with a single status string, comparable with the InmateStatus constants.
 */
package net.mirarel.connectnetwork.service.remote.account.inmates

import net.mirarel.connectnetwork.service.remote.BaseResponse

data class InmateStatusResponse(
    val status: String
) : BaseResponse()
