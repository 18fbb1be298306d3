/*
 * Reply carrying a single Float fee alongside the BaseResponse fields.
 */
package net.mirarel.connectnetwork.service.remote.fee

import net.mirarel.connectnetwork.service.remote.BaseResponse

data class FeeResponse(
        val fee: Float
) : BaseResponse()
